/*
 * Calls the app service held by CleanerApplication and checks its effects through Robolectric:
 * which activity starts next, what lands in the default key-value store, and which static flags
 * change. Pages are named through the IntentRouter page extra, and started intents are taken one
 * at a time from the application's queue.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;

import com.gmiles.base.router.app.*;
import com.gmiles.cleaner.application.*;
import com.gmiles.cleaner.home.*;
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.*;
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.*;
import com.gmiles.cleaner.module.home.resultpage.activity.*;
import com.gmiles.cleaner.xmwakeup.*;
import com.gmiles.home.handler.*;
import com.noah.filemanager.activity.*;
import com.solberel.web.handle.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final IAppService service = CleanerApplication.appService;

    /**
     * Returns null when nothing else has been started.
     */
    private String nextPage() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Names the page by its full class name, as OwnerJumpHelper does with a JSON param.
     */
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
        // A null intent and a click with no KEY_CLICK_TYPE start nothing; type 1 opens the second
        // page of NotificationView's list, power saving.
        service.handleIntent(null);
        service.handleNotificationClick(new Intent());
        assertNull(nextPage());
        service.handleNotificationClick(new Intent().putExtra("KEY_CLICK_TYPE", 1));
        assertEquals(NewPowerSavingActivity.class.getName(), nextPage());
    }

    @Test
    public void webProtocolOpensTheNamedPage() {
        // Valid JSON of type ownerJumpProtocol returns true even with no param, a string param or
        // an unknown page, none of which starts anything; another type, no type or broken JSON
        // returns false.
        LaunchOwnerJumpProtocolHandle handle = new LaunchOwnerJumpProtocolHandle();
        String jump = "{\"type\":\"ownerJumpProtocol\"";
        assertTrue(handle.doLaunchSelf(app, jump + ",\"param\":{\"page\":\"" + NewJunkCleanActivity.class.getName() + "\"}}"));
        assertEquals(NewJunkCleanActivity.class.getName(), nextPage());
        assertFalse(handle.doLaunchSelf(app, "{\"type\":\"other\",\"param\":{}}"));
        assertFalse(handle.doLaunchSelf(app, "{\"param\":{}}"));
        assertFalse(handle.doLaunchSelf(app, "{not json"));
        assertTrue(handle.doLaunchSelf(app, jump + "}"));
        assertTrue(handle.doLaunchSelf(app, jump + ",\"param\":\"page\"}"));
        assertTrue(handle.doLaunchSelf(app, jump + ",\"param\":{\"page\":\"no.such.Page\"}}"));
        assertNull(nextPage());
    }

    @Test
    public void openFileViewsItFromTheTopActivityOnly() throws Exception {
        // With no top activity the file is not opened.
        service.openFile("/sdcard/a.txt", false);
        assertNull(nextPage());
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        try {
            service.openFile("/sdcard/a.txt", false);
        } finally {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        }
        // The view is started from the top activity, with a read grant on the text/plain content.
        Intent view = shadowOf(top).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("text/plain", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void adsStartWithAHandlerAndStop() {
        AdManager ads = AdManager.getInstance(app);
        // A null application or null handler leaves ads stopped; both present start them and keep
        // the handler.
        service.initAds(null, new Handler(Looper.getMainLooper()), false, false, false, false);
        service.initAds(app, null, false, false, false, false);
        assertFalse(ads.started);
        Handler handler = new Handler(Looper.getMainLooper());
        service.initAds(app, handler, false, false, false, false);
        assertTrue(ads.started);
        assertSame(handler, ads.handler);
        // closeAds with a null argument still stops them.
        service.closeAds(null);
        assertFalse(ads.started);
    }

    @Test
    public void settingsAndFlags() throws Exception {
        // The banner switch lands under SettingsStore.KEY_ENABLED in the default store.
        service.setBannerEnabled(app, true);
        assertTrue(PreferenceStore.getBoolean(SettingsStore.KEY_ENABLED, false));
        assertFalse(service.isShowVipTicket());
        // The VIP ticket flag follows the stored IS_SHOW_VIP_TICKET boolean, false until written.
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
            // getActivityInfo throws NameNotFoundException for a class not declared in the
            // manifest, so each page class the service returns must be registered.
            app.getPackageManager().getActivityInfo(new ComponentName(app, page), 0);
        }
    }

    @Test
    public void homeHandsItsIntentsToTheAppService() {
        // Home opens with click type 0, then receives a page intent; the new intent's page is
        // expected to start before type 0's page, junk clean.
        Intent open = new Intent(app, HomeActivity.class).putExtra("KEY_CLICK_TYPE", 0);
        Robolectric.buildActivity(HomeActivity.class, open).setup().newIntent(pageIntent(FileAnalysisActivity.class));
        assertEquals(FileAnalysisActivity.class.getName(), nextPage());
        assertEquals(NewJunkCleanActivity.class.getName(), nextPage());
    }
}
