/*
 * Shows the interstitial through the ad handler of whichever home page last registered itself. It
 * does nothing when no home page is registered or that page has no handler yet. The shared
 * INSTANCE holds no state of its own.
 */
package unnamed;

import com.gmiles.cleaner.home.HomeActivity;
import com.gmiles.cleaner.home.utils.HomeNoActionInsertPageUtil;

/** Shows home's preloaded interstitial on home. */
public final class HomeInterstitialTask implements Runnable {
    public static final HomeInterstitialTask INSTANCE = new HomeInterstitialTask();

    @Override
    public void run() {
        HomeActivity activity = HomeNoActionInsertPageUtil.homeActivity;
        if (activity != null && activity.adHandler != null) {
            activity.adHandler.show(activity);
        }
    }
}
