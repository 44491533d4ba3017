/*
 * Builds each of the fifteen screens in turn, checks that the view placed in the content frame
 * came from that screen's layout, and then hands the running screen a new intent, which passes if
 * nothing throws.
 */
package com.brivolin.gtsestate;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.view.*;

import com.brivolin.gtsestate.adjustmentrhetorical.*;
import com.brivolin.gtsestate.affirmativemuscle.*;
import com.brivolin.gtsestate.antennastatue.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void eachScreenShowsItsLayoutAndTracksNewIntents() {
        // Each row pairs a screen class with the layout resource it must inflate; the build below
        // casts the first cell back to an activity class.
        Object[][] screens = {
                {GiseFWheelActivity.class, R.layout.gwzx}, {IndefiniteCMinorActivity.class, R.layout.gw_k},
                {PerplexVFutileActivity.class, R.layout.gwr9}, {PlayLBatterActivity.class, R.layout.gwfs},
                {ToeRReflectActivity.class, R.layout.gwqg}, {BakeQPollutionActivity.class, R.layout.gwl6},
                {DetachedWOpticActivity.class, R.layout.gwxj}, {StereotypeZStunActivity.class, R.layout.gw1e},
                {ThunderousFTotalActivity.class, R.layout.gw4v}, {VelvetGWeedActivity.class, R.layout.gw7e},
                {BoardAAlignActivity.class, R.layout.gwgh}, {ImaginationKValidActivity.class, R.layout.gwh3},
                {MustTThoughActivity.class, R.layout.gwbs}, {RulerHStrangerActivity.class, R.layout.gwj9},
                {WashingWTigressActivity.class, R.layout.gwya}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // The content frame's first child is the root of the set layout; the screen's class
            // name serves as the failure message.
            assertEquals(screen[0].toString(), screen[1], content.getChildAt(0).getSourceLayoutResId());
            // newIntent delivers the "push" intent with one extra to the already running screen.
            controller.newIntent(new Intent("push").putExtra("k", "v"));
        }
    }
}
