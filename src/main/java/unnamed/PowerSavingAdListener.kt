/*
 * Routes power-saving ad events: load failure, show failure, finish and display all open the
 * result page; a load schedules the video ad 2 s later, and a display also destroys the cached
 * native ad and schedules a further ad task 5 s later.
 */
package unnamed

import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.gmiles.cleaner.module.home.resultpage.activity.NewResultPageActivity

/**
 * 省电页面广告监听器
 */
class PowerSavingAdListener(
    private val activity: NewPowerSavingActivity,
    private val adActivity: NewPowerSavingActivity
) : AdEventListener() {

    override fun onAdFailed(msg: String) {
        NewResultPageActivity.start(activity)
    }

    override fun onAdShowFailed(error: AdError?) {
        NewResultPageActivity.start(activity)
    }

    override fun onAdFinished() {
        NewResultPageActivity.start(activity)
    }

    override fun onAdShowed() {
        NewResultPageActivity.start(activity)
        //销毁原广告
        adActivity.cachedNativeAd?.o000Oo00()
        // Dropping the reference stops reuse of the destroyed ad.
        adActivity.cachedNativeAd = null
        MainThreadExecutor.postDelayed(PowerSavingAdTask(adActivity, "30065"), 5000)
    }

    override fun onAdClosed() {
        adActivity.adClosed = true
    }

    override fun onAdLoaded() {
        //延迟2秒展示视频广告
        MainThreadExecutor.postDelayed(Runnable {
            showVideoAd(
                activity,
                adActivity
            )
        }, 2000)
    }

    companion object {
        private fun showVideoAd(activity: NewPowerSavingActivity, adActivity: NewPowerSavingActivity) {
            // Checked after the 2 s wait, since the activity may have started closing or been
            // destroyed meanwhile; a null worker skips the show.
            if (!activity.isClosing && !activity.isDestroyed) {
                adActivity.videoAdWorker?.show(activity)
            }
        }
    }
}
