/*
 * Robolectric tests of NotificationHelper. They cover polling setup that runs only when the maker
 * is "vivo", the morning and afternoon slots and their limit, and the gates checked before a
 * notification is posted. They also cover dismissing a marked notification, channel choice, and
 * event tracking through the Sensors SDK. Tests fake the maker through ShadowBuild plus RomUtils'
 * cached value, the time of day through the default time zone, and RxJava's schedulers through
 * RxJavaPlugins. These are all static or process-wide, as are the helper's flags, so tearDown puts
 * every one of them back after each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;

import androidx.core.app.*;

import com.blankj.utilcode.util.*;
import com.gmiles.cleaner.home.*;
import com.noah.flownotify.*;
import com.sensorsdata.analytics.android.sdk.*;
import com.sensorsdata.analytics.android.sdk.listener.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import io.reactivex.plugins.*;
import io.reactivex.schedulers.*;

/** Hidden names are all "": the store has one key, and showNotification stops at the screen check. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * One RemoteViews with layout id 0. The list is mutable, but the test never changes it after
     * this.
     */
    private final ArrayList<RemoteViews> views =
            new ArrayList<>(Collections.singletonList(new RemoteViews(app.getPackageName(), 0)));
    private final Intent home = new Intent(app, HomeActivity.class);
    private final PendingIntent pi = PendingIntent.getActivity(app, 1, home, PendingIntent.FLAG_IMMUTABLE);
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final NotificationHelper helper = NotificationHelper.INSTANCE;

    @Before
    public void setUp() {
        // listSize is static, so it is set again before every test.
        NotificationHelper.listSize = 1;
    }

    @After
    public void tearDown() throws Exception {
        // Switches back to a maker other than "vivo" and clears the cached ROM info.
        setVivo("robolectric");
        TimeZone.setDefault(zone);
        RxJavaPlugins.reset();
        helper.markSuppressed(false);
        AppFlags.notificationBlocked = false;
        NotifyConfig.disabled = false;
    }

    /**
     * Sets maker and brand, then clears RomUtils' private static cached bean by reflection.
     * Without that, the next ROM check could still return the result cached for the previous
     * maker.
     */
    private static void setVivo(String brand) throws Exception {
        ShadowBuild.setManufacturer(brand);
        ShadowBuild.setBrand(brand);
        Field bean = RomUtils.class.getDeclaredField("bean");
        bean.setAccessible(true);
        bean.set(null, null);
    }

    /**
     * Picks a time zone whose local time now reads hour:minute. The offset is the target's
     * milliseconds into the day minus the current UTC milliseconds into the day, moved into
     * 0..day. An offset over 12 h is taken as negative, which keeps it a valid zone offset that
     * fits in an int. Example: UTC 22:00 with target 09:00 gives (32.4M - 79.2M + 86.4M) % 86.4M =
     * 39.6M ms, so +11 h and 22+11 = 09:00. UTC 03:00 with target 23:00 gives 20 h, which becomes
     * -4 h, so 23:00.
     */
    private static void setClock(int hour, int minute) {
        long day = TimeUnit.DAYS.toMillis(1);
        long offset = ((hour * 60L + minute) * 60_000L - System.currentTimeMillis() % day + day) % day;
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
    }

    @Test
    public void setupPollsOnVivoOnly() throws Exception {
        // With a maker other than "vivo", setup starts no polling and leaves the intent's flags at
        // 0.
        NotificationHelper.setup(app, 1, views, home);
        assertNull(NotificationHelper.disposable);
        assertEquals(0, home.getFlags());

        setVivo("vivo");
        TestScheduler ticks = new TestScheduler();
        // A TestScheduler stands in for the computation scheduler, so time only moves when the
        // test advances it. IO work runs on the calling thread through trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(s -> ticks);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        NotificationHelper.setup(app, 1, views, home);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Polling is expected to start only after 30 s of main-looper time. At 29 s there is still
        // no subscription; one more second creates it.
        looper.idleFor(Duration.ofSeconds(29));
        assertNull(NotificationHelper.disposable);
        looper.idleFor(Duration.ofSeconds(1));
        assertNotNull(NotificationHelper.disposable);
        ticks.advanceTimeBy(5, TimeUnit.SECONDS);
        looper.idle();
        // After 5 s of ticks, the next task queued on the main looper is expected to fall 1000 ms
        // from now.
        assertEquals(SystemClock.uptimeMillis() + 1000, looper.getNextScheduledTaskTime().toMillis());

        io.reactivex.disposables.Disposable first = NotificationHelper.disposable;
        // Calling setup again is expected to dispose of the earlier subscription and start a fresh
        // one.
        NotificationHelper.setup(app, 1, views, home);
        assertTrue(first.isDisposed());
        assertFalse(NotificationHelper.disposable.isDisposed());
    }

    @Test
    public void resumingTheMarkedPageMarksTheSlotShown() throws Exception {
        // 09:00 falls in the morning slot, as slotsAndTheirLimit shows.
        setClock(9, 0);
        home.putExtra("", "");
        setVivo("vivo");
        // setup receives an unmarked intent, while the activity is launched with the marked home
        // intent. Resuming that marked page is what sets the stored flag.
        NotificationHelper.setup(app, 1, views, new Intent(app, HomeActivity.class));
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertTrue(PreferenceStore.getBoolean("", false));
    }

    @Test
    public void showPostsTheNotificationThatStopsAtTheScreenCheck() throws Exception {
        setClock(9, 0);
        // A null pending intent and an empty view list are expected to queue nothing. A zero
        // next-task time means the main looper has no task waiting.
        helper.show(app, 1, views, home, null);
        helper.show(app, 1, new ArrayList<>(), home, pi);
        assertTrue(looper.getNextScheduledTaskTime().isZero());
        helper.show(app, 1, views, home, pi);
        assertEquals(-1, NotificationHelper.getMorningCount());
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The loop resets all state, reopens the title and notification permission, then closes
        // exactly one gate before calling showNotification. The null entry only resets state.
        Runnable[] gates = {
                () -> NotifyConfig.disabled = true,
                () -> NotifyConfig.title = "",
                () -> notifications.setNotificationsEnabled(false),
                () -> AppFlags.notificationBlocked = true,
                () -> NotificationHelper.markSuppressed(true), null};
        for (Runnable gate : gates) {
            tearDown();
            NotifyConfig.title = "Cleaner";
            notifications.setNotificationsEnabled(true);
            if (gate != null) {
                gate.run();
                NotificationHelper.showNotification(app, views.get(0), 1, pi);
            }
        }
        try {
            // One second of idling runs the work queued by the valid show call. The test expects
            // it to fail with a NullPointerException that names PowerManager.
            looper.idleFor(Duration.ofSeconds(1));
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
        // Only notification 40 carries the extra flow = "1", so only it should match the key and
        // value given to DismissRunnable.
        manager.notify(40, new Notification.Builder(app, "c").setExtras(extras).build());
        manager.notify(41, new Notification.Builder(app, "c").build());
        new DismissRunnable(manager, "flow", "1", NewFlowNotificationHandleShow1.INSTANCE).run();
        assertEquals(1, shadowOf(manager).size());
        assertNull(shadowOf(manager).getNotification(40));
        // The handler is expected to learn the id that was cancelled.
        assertEquals(40, NewFlowNotificationHandleShow1.lastDismissedId);
    }

    @Test
    public void activeChannelOnVivoIsTheFirstEnabledOne() throws Exception {
        NotificationManagerCompat compat = NotificationManagerCompat.from(app);
        // With a maker other than "vivo", the requested channel id comes back as given.
        assertEquals("base", helper.findActiveChannel(compat, "base"));
        setVivo("vivo");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("base", "b", NotificationManager.IMPORTANCE_LOW));
        assertEquals("base", helper.findActiveChannel(compat, "base"));
        // Once base is recreated at IMPORTANCE_NONE, which means off, the test expects the enabled
        // channel "other" to be chosen.
        manager.createNotificationChannel(new NotificationChannel("base", "b", NotificationManager.IMPORTANCE_NONE));
        manager.createNotificationChannel(new NotificationChannel("other", "o", NotificationManager.IMPORTANCE_HIGH));
        assertEquals("other", helper.findActiveChannel(compat, "base"));
    }

    @Test
    public void slotsAndTheirLimit() {
        int[][] times = {{5, 59}, {6, 0}, {11, 59}, {12, 0}, {12, 4}, {12, 5}, {23, 59}};
        // Worked from the times in order: 05:59 is in no slot, 06:00 and 11:59 are morning, 12:00
        // and 12:04 are in no slot, and 12:05 and 23:59 are afternoon.
        String expected = "--,M-,M-,--,--,-A,-A,";
        StringBuilder seen = new StringBuilder();
        for (int[] t : times) {
            setClock(t[0], t[1]);
            seen.append(helper.isMorning() ? "M" : "-")
                    .append(helper.isAfternoon() ? "A" : "-").append(',');
        }
        assertEquals(expected, seen.toString());
        setClock(5, 59);
        // Outside any slot the limit counts as already reached.
        assertTrue(helper.isLimitReached());
        setClock(12, 5);
        NotificationHelper.saveAfternoonCount(0);
        // The first three checks pass and the fourth fails, so each check that passes uses up one
        // of the afternoon slot's three showings.
        for (int i = 0; i < 3; i++) {
            assertFalse(helper.isLimitReached());
        }
        assertTrue(helper.isLimitReached());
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
        // The event arrives asynchronously, so the test polls up to 100 times at 50 ms, about 5 s,
        // before reading it.
        for (int i = 0; i < 100 && heard.get() == null; i++) {
            Thread.sleep(50);
        }
        JSONObject properties = heard.get().getJSONObject("properties");
        assertEquals("morning", properties.getString("slot"));
        // "view" has no value after it among the arguments, and the test expects it to be stored
        // as an empty string.
        assertEquals("", properties.getString("view"));
    }
}
