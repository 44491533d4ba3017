package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.gmiles.base.router.app.IAppService;
import com.gmiles.cleaner.application.CleanerApplication;
import com.gmiles.cleaner.home.HomeActivity;
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.gmiles.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.gmiles.cleaner.xmwakeup.XmWakeUpManager;
import com.gmiles.home.handler.ADTaskHandler;
import com.noah.filemanager.activity.FileAnalysisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final IAppService service = CleanerApplication.appService;

    private String nextPage() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Intent pageIntent(Class<?> page) {
        return new Intent().putExtra(IntentRouter.EXTRA_PAGE, page.getName());
    }

    @Test
    public void pagesOpen() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        service.openResultPage(top);
        assertEquals(NewResultPageActivity.class.getName(), nextPage());
        service.launchFileAnalysis();
        assertEquals(FileAnalysisActivity.class.getName(), nextPage());
        service.handleIntent(pageIntent(NewJunkCleanActivity.class));
        assertEquals(NewJunkCleanActivity.class.getName(), nextPage());
        service.handleNewIntent(pageIntent(FileAnalysisActivity.class));
        assertEquals(FileAnalysisActivity.class.getName(), nextPage());
        service.handleIntent(null);
        service.handleNewIntent(new Intent());
        service.handleNotificationClick(new Intent());
        assertNull(nextPage());
        service.handleNotificationClick(new Intent().putExtra("KEY_CLICK_TYPE", 1));
        assertEquals(NewPowerSavingActivity.class.getName(), nextPage());
    }

    @Test
    public void openFileViewsItFromTheTopActivityOnly() {
        service.openFile("/sdcard/a.txt", false);
        assertNull(nextPage());
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        service.openFile("/sdcard/a.txt", false);
        Intent view = shadowOf(top).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("/sdcard/a.txt", view.getData().getPath());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void adsStartWithAHandlerAndStop() {
        AdManager ads = AdManager.getInstance(app);
        service.initAds(null, new Handler(Looper.getMainLooper()), false, false, false, false);
        service.initAds(app, null, false, false, false, false);
        assertFalse(ads.started);
        Handler handler = new Handler(Looper.getMainLooper());
        service.initAds(app, handler, false, false, false, false);
        assertTrue(ads.started);
        assertSame(handler, ads.handler);
        service.closeAds(null);
        assertFalse(ads.started);
    }

    @Test
    public void settingsAndFlags() throws Exception {
        PreferenceStore.getMmkv().encode(SettingsStore.KEY_ENABLED, true);
        service.setBannerEnabled(app, true);
        assertFalse(PreferenceStore.getBoolean(SettingsStore.KEY_ENABLED, true));
        assertFalse(service.isShowVipTicket());
        PreferenceStore.getMmkv().encode("IS_SHOW_VIP_TICKET", true);
        assertTrue(service.isShowVipTicket());
        assertTrue(service.isProxyEnabled());
        assertEquals("Cleaner", service.getAppName());
        service.initSdkFlags();
        assertTrue(ADTaskHandler.enabled);
        service.setWakeUpEnabled(true);
        assertTrue(XmWakeUpManager.wakeUpEnabled);
        for (Class<?> page : new Class<?>[]{service.getJunkCleanActivity(), service.getFileAnalysisActivity(),
                service.getCleanerAdStartActivity(), service.getRecentFilesActivity(), service.getMimeTypesActivity(),
                service.getWxCleanActivity(), service.getFileAnalysisPage(), service.getHomeActivity()}) {
            app.getPackageManager().getActivityInfo(new ComponentName(app, page), 0);
        }
    }

    @Test
    public void homeHandsItsIntentsToTheAppService() {
        Intent open = new Intent(app, HomeActivity.class).putExtra("KEY_CLICK_TYPE", 0);
        Robolectric.buildActivity(HomeActivity.class, open).setup().newIntent(pageIntent(FileAnalysisActivity.class));
        assertEquals(FileAnalysisActivity.class.getName(), nextPage());
        assertEquals(NewJunkCleanActivity.class.getName(), nextPage());
    }
}
