/*
 * Checks the hand-over from the launcher screen: it must finish at once and start home with the
 * fromStartPage extra and the new-task flag, after which home is built from that same intent.
 */
package com.brivolin.gtsestate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import com.gmiles.cleaner.application.*;
import com.gmiles.cleaner.home.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/** Starts the app as a launcher would, from its manifest, and prints the screen then showing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherHandsOverToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CleanerApplication);
        // The launcher class comes from the manifest's launch intent, so the test follows
        // whichever activity is declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        // setup() runs create, start and resume, so the launcher must have called finish by then.
        assertTrue(start.isFinishing());

        // Started intents queue up in the shadow application; this takes the first, which must be
        // home.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromStartPage", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("Launched " + launcher.getSimpleName() + "; now showing: "
                + home.getClass().getSimpleName());
    }
}
