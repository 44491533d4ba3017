/*
 * Robolectric tests of three timed screens: the antivirus scan page, the boosting view's rocket
 * animation and the game power scan page. Each test moves the paused main looper forward so that
 * posted delays run. It then checks flags, animation state, view visibility or the next activity
 * started.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.view.*;

import com.gmiles.base.view.*;
import com.gmiles.cleaner.*;
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.*;
import com.gmiles.cleaner.view.*;
import com.luoli.fakefunction.*;
import com.luoli.fakefunction.databinding.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;

import java.time.*;

import kotlin.*;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due within
     * that time.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void antivirusScanEndsOnTheResultPage() {
        ActivityController<NewAntivirusActivity> controller = Robolectric.buildActivity(NewAntivirusActivity.class).create();
        NewAntivirusActivity page = controller.get();
        assertTrue(page.isScanning);
        controller.start().resume().visible();
        // The scan flag is expected to be set after create and cleared by the time the page is
        // resumed and visible.
        assertFalse(page.isScanning);
        idle(10);
        assertTrue(page.isFinishing());
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith("NewResultPageActivity"));
    }

    @Test
    public void boostEndsBeforeItsCallbackThenStopsTheRocket() {
        BoostingView view = new BoostingView(RuntimeEnvironment.getApplication(), null);
        SecurityLottieAnimationView rocket = (SecurityLottieAnimationView) view.findCachedViewById(R.id.lottie_view_rocket);
        // Starts true, so if the callback never runs, the later assertFalse fails.
        boolean[] boostedAtFinish = {true};
        view.startBoost(() -> {
            boostedAtFinish[0] = view.isBoosted;
            return Unit.INSTANCE;
        });
        assertTrue(view.isBoosted && rocket.isAnimating());
        idle(2000);
        // The callback is expected to see isBoosted already false, and after the 2000 ms the
        // rocket animation has stopped.
        assertFalse(boostedAtFinish[0]);
        assertFalse(rocket.isAnimating());
    }

    @Test
    public void gamePowerScanShowsItsResultUnlessThePageCloses() {
        GamePowerConsumptionActivity page = Robolectric.buildActivity(GamePowerConsumptionActivity.class).setup().get();
        // The second page is only created and then finished. After the same 3000 ms its scan text
        // must still be visible, which shows a closed page never switches to its result.
        GamePowerConsumptionActivity closed = Robolectric.buildActivity(GamePowerConsumptionActivity.class).create().get();
        closed.finish();
        idle(3000);
        ActivityGamePowerConsumptionBinding binding = page.mBinding;
        assertEquals(View.GONE, binding.tvScan.getVisibility());
        for (View shown : new View[]{binding.tvScanResultTip, binding.btnRightNow, binding.tvIvJsgjTag}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        assertEquals(View.VISIBLE, closed.mBinding.tvScan.getVisibility());
    }
}
