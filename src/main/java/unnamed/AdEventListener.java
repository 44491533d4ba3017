package unnamed;

/** What an ad tells its page; each event does nothing unless a page's listener says so. */
public class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed(AdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFinished() {
    }
}
