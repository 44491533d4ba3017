/*
 * Reacts to home-screen interstitial ad events by reporting them to HomeNoActionInsertPageUtil: a
 * load either schedules a show or reports readiness, and each load failure, show failure or close
 * reports the ad as done.
 */
package unnamed

import com.gmiles.cleaner.home.utils.HomeNoActionInsertPageUtil

/**
 * 首页插屏广告监听器
 */
class HomeInterstitialAdListener : AdEventListener() {
    override fun onAdShowed() {
        HomeNoActionInsertPageUtil.setShowing(true) //标志插屏广告正在展示
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        HomeNoActionInsertPageUtil.onAdDone(HomeNoActionInsertPageUtil)
    }

    override fun onAdLoaded() {
        // Without a home activity the loaded ad is ignored.
        if (HomeNoActionInsertPageUtil.homeActivity == null) {
            return
        }

        // Above 20 the show is deferred 10 s, and only if canShow is set; otherwise readiness is
        // reported straight away.
        if (HomeNoActionInsertPageUtil.counter > 20) {
            if (HomeNoActionInsertPageUtil.canShow) {
                MainThreadExecutor.postDelayed(HomeInterstitialTask.INSTANCE, 10L * 1000)//延迟10s
            }
        } else {
            HomeNoActionInsertPageUtil.onAdReady(HomeNoActionInsertPageUtil)
        }
    }

    override fun onAdFinished() {
        super.onAdFinished()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        HomeNoActionInsertPageUtil.setShowing(false)
        HomeNoActionInsertPageUtil.onAdDone(HomeNoActionInsertPageUtil)
    }

    override fun onAdShowFailed(error: AdError?) {
        super.onAdShowFailed(error)
        HomeNoActionInsertPageUtil.onAdDone(HomeNoActionInsertPageUtil)
    }
}
