package unnamed;

import com.gmiles.home.activity.HomeFeedAdGuideActivity;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class FeedAdGuideRunnable implements Runnable {

    public final HomeFeedAdGuideActivity activity;

    public FeedAdGuideRunnable(HomeFeedAdGuideActivity act) {

        this.activity = act;
    }

    @Override
    public final void run() {

        HomeFeedAdGuideActivity act = this.activity;

        if (act.isFinishing() || act.isDestroyed()) {
            return;
        }

        XYAdHandler xyAdHandler = act.adHandler;

        if (xyAdHandler != null) {
            xyAdHandler.show(act);
        }
    }

}
