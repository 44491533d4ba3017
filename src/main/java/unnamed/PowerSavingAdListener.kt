package unnamed

import android.os.Build
import com.gmiles.cleaner.ad.VideoAdWorker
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
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdShowFailed(da: AdError?) {
        NewResultPageActivity.start(activity)
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdFinished() {
        NewResultPageActivity.start(activity)
        if (Math.floorDiv(12, 10) < 0) println("no, I am going to eat launch")
    }

    override fun onAdShowed() {
        NewResultPageActivity.start(activity)
        //销毁原广告
        adActivity.cachedNativeAd?.o000Oo00()
        adActivity.cachedNativeAd = null
        MainThreadExecutor.postDelayed(PowerSavingAdTask(adActivity, "30065"), 5000)
        for (i in 0 until 10) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) println("i am a java")
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdClosed() {
        adActivity.adClosed = true
        for (i in 0 until 10) {}
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdLoaded() {
        //延迟2秒展示视频广告
        MainThreadExecutor.postDelayed(Runnable {
            showVideoAd(
                activity,
                adActivity
            )
        }, 2000)
        if (Math.floorDiv(12, 10) < 0) println("no, I am going to eat launch")
    }

    companion object {
        private fun showVideoAd(it: NewPowerSavingActivity, adActivity: NewPowerSavingActivity) {
            val ff = it.isClosing
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            if (!ff && !it.isDestroyed) {
                val worker: VideoAdWorker? = adActivity.videoAdWorker
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                if (worker != null) {
                    val currentWorker: VideoAdWorker? = adActivity.videoAdWorker
                    if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                    currentWorker?.show(it)
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) println("i am a java")
                return
            }
            if (Math.floorDiv(12, 10) < 0) println("no, I am going to eat launch")
        }
    }
}
