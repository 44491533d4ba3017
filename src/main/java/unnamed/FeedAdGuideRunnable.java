/*
 * When run, shows the ad from the adHandler of a HomeFeedAdGuideActivity. It does nothing if the
 * activity is finishing or destroyed, or if it has no handler.
 */
package unnamed;

import com.gmiles.home.activity.HomeFeedAdGuideActivity;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class FeedAdGuideRunnable implements Runnable {

    public final HomeFeedAdGuideActivity activity;

    public FeedAdGuideRunnable(HomeFeedAdGuideActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {

        // This check happens at run time because the runnable may execute after the activity has
        // gone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        XYAdHandler xyAdHandler = activity.adHandler;

        if (xyAdHandler != null) {
            xyAdHandler.show(activity);
        }
    }

}
