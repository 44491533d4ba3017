package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.RomUtils;
import com.gmiles.cleaner.home.HomeActivity;
import com.noah.flownotify.NewFlowNotificationHandleShow1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The hidden names are all "": every key of the store is one key, and the flow stops at the screen check. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    private final ArrayList<RemoteViews> views =
            new ArrayList<>(Collections.singletonList(new RemoteViews(app.getPackageName(), 0)));
    private final Intent home = new Intent(app, HomeActivity.class);
    private final PendingIntent pi = PendingIntent.getActivity(app, 1, home, PendingIntent.FLAG_IMMUTABLE);

    @Before
    public void setUp() throws Exception {
        setVivo("robolectric");
        NotificationHelper.listSize = 1;
    }

    @After
    public void tearDown() throws Exception {
        setVivo("robolectric");
        TimeZone.setDefault(zone);
        RxJavaPlugins.reset();
        NotificationHelper.INSTANCE.markSuppressed(false);
        AppFlags.notificationBlocked = false;
        NotifyConfig.disabled = false;
    }

    private static void setVivo(String brand) throws Exception {
        ShadowBuild.setManufacturer(brand);
        ShadowBuild.setBrand(brand);
        Field bean = RomUtils.class.getDeclaredField("bean");
        bean.setAccessible(true);
        bean.set(null, null);
    }

    /** Sets the default time zone so that the local time is now hour:minute. */
    private static void setClock(int hour, int minute) {
        long day = TimeUnit.DAYS.toMillis(1);
        long offset = ((hour * 60L + minute) * 60_000L - System.currentTimeMillis() % day + day) % day;
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
    }

    @Test
    public void setupPollsOnVivoOnly() throws Exception {
        NotificationHelper.setup(app, 1, views, home);
        assertNull(NotificationHelper.disposable);
        assertEquals(0, home.getFlags());

        setVivo("vivo");
        TestScheduler ticks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> ticks);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        NotificationHelper.setup(app, 1, views, home);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(NotificationHelper.disposable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(NotificationHelper.disposable);
        ticks.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ofSeconds(1),
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())));

        io.reactivex.disposables.Disposable first = NotificationHelper.disposable;
        NotificationHelper.setup(app, 1, views, home);
        assertTrue(first.isDisposed());
        assertFalse(NotificationHelper.disposable.isDisposed());
    }

    @Test
    public void resumingTheMarkedPageMarksTheSlotShown() throws Exception {
        setClock(9, 0);
        home.putExtra("", "");
        NotificationHelper.INSTANCE.saveMorningShown(false);
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertEquals(0L, PreferenceStore.getLong("", -1));
        setVivo("vivo");
        NotificationHelper.setup(app, 1, views, new Intent(app, HomeActivity.class));
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertTrue(PreferenceStore.getBoolean("", false));
    }

    @Test
    public void showPostsTheNotificationThatStopsAtTheScreenCheck() throws Exception {
        setClock(9, 0);
        NotificationHelper.INSTANCE.show(app, 1, views, home, null);
        NotificationHelper.INSTANCE.show(app, 1, new ArrayList<>(), home, pi);
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        NotificationHelper.INSTANCE.show(app, 1, views, home, pi);
        assertEquals(-1, NotificationHelper.getMorningCount());
        Runnable[] gates = {
                () -> NotifyConfig.disabled = true,
                () -> NotifyConfig.title = "",
                () -> shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false),
                () -> AppFlags.notificationBlocked = true,
                () -> NotificationHelper.markSuppressed(true)};
        for (Runnable gate : gates) {
            tearDown();
            NotifyConfig.title = "Cleaner";
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
            gate.run();
            NotificationHelper.showNotification(app, views.get(0), 1, pi);
        }
        tearDown();
        NotifyConfig.title = "Cleaner";
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            fail("the screen check looks its service up by a hidden name");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("PowerManager"));
        }
    }

    @Test
    public void dismissCancelsTheMarkedNotification() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Bundle extras = new Bundle();
        extras.putString("flow", "1");
        manager.notify(40, new Notification.Builder(app, "c").setExtras(extras).build());
        manager.notify(41, new Notification.Builder(app, "c").build());
        new DismissRunnable(manager, "flow", "1", NewFlowNotificationHandleShow1.INSTANCE).run();
        assertEquals(1, shadowOf(manager).size());
        assertNull(shadowOf(manager).getNotification(40));
        assertEquals(40, NewFlowNotificationHandleShow1.lastDismissedId);
    }

    @Test
    public void activeChannelOnVivoIsTheFirstEnabledOne() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationManagerCompat compat = NotificationManagerCompat.from(app);
        assertEquals("base", NotificationHelper.INSTANCE.findActiveChannel(compat, "base"));
        setVivo("vivo");
        manager.createNotificationChannel(new NotificationChannel("base", "b", NotificationManager.IMPORTANCE_LOW));
        assertEquals("base", NotificationHelper.INSTANCE.findActiveChannel(compat, "base"));
        manager.createNotificationChannel(new NotificationChannel("base", "b", NotificationManager.IMPORTANCE_NONE));
        manager.createNotificationChannel(new NotificationChannel("other", "o", NotificationManager.IMPORTANCE_HIGH));
        assertEquals("other", NotificationHelper.INSTANCE.findActiveChannel(compat, "base"));
    }

    @Test
    public void slotsAndTheirLimit() {
        int[][] times = {{5, 59}, {6, 0}, {11, 59}, {12, 0}, {12, 4}, {12, 5}, {23, 59}};
        String expected = "--,M-,M-,--,--,-A,-A,";
        StringBuilder seen = new StringBuilder();
        for (int[] t : times) {
            setClock(t[0], t[1]);
            seen.append(NotificationHelper.INSTANCE.isMorning() ? "M" : "-")
                    .append(NotificationHelper.INSTANCE.isAfternoon() ? "A" : "-").append(',');
        }
        assertEquals(expected, seen.toString());
        setClock(5, 59);
        assertTrue(NotificationHelper.INSTANCE.isLimitReached());
        setClock(12, 5);
        NotificationHelper.saveAfternoonCount(0);
        for (int i = 0; i < 3; i++) {
            assertFalse(NotificationHelper.INSTANCE.isLimitReached());
        }
        assertTrue(NotificationHelper.INSTANCE.isLimitReached());
    }

    @Test
    public void trackedEventsReachTheSensorsSdk() throws Exception {
        AtomicReference<JSONObject> heard = new AtomicReference<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            public void trackEvent(JSONObject event) {
                if ("flow_show".equals(event.optString("event"))) heard.set(event);
            }
            public void login() {}
            public void logout() {}
            public void identify() {}
            public void resetAnonymousId() {}
        });
        NotificationHelper.trackEvent("flow_show", "slot", "morning", "view");
        for (int i = 0; i < 100 && heard.get() == null; i++) {
            Thread.sleep(50);
        }
        JSONObject properties = heard.get().getJSONObject("properties");
        assertEquals("morning", properties.getString("slot"));
        assertEquals("", properties.getString("view"));
    }
}
