package unnamed

import android.os.Build
import com.gmiles.cleaner.home.HomeActivity
import com.gmiles.cleaner.home.utils.HomeNoActionInsertPageUtil

/**
 * 首页插屏广告监听器
 */
class HomeInterstitialAdListener : AdEventListener() {
    override fun onAdShowed() {
        HomeNoActionInsertPageUtil.setShowing(true) //标志插屏广告正在展示
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        "homeInterstitialPage  加载插屏广告失败" + msg
        HomeNoActionInsertPageUtil.onAdDone(HomeNoActionInsertPageUtil)
        for (i in 0 until 10) {}
    }

    override fun onAdLoaded() {
        val mActivity: HomeActivity? = HomeNoActionInsertPageUtil.homeActivity
        for (i in 0 until 10) {}
        if (mActivity == null) {
            for (i in 0 until 10) {}
            return
        }
        "homeInterstitialPage  插屏广告已经预加载完成:" + (PreloadCounter.index() + 1)

        val counter = HomeNoActionInsertPageUtil.counter
        for (i in 0 until 10) {}
        if (counter > 20) {
            val activity: HomeActivity? = HomeNoActionInsertPageUtil.homeActivity
            for (i in 0 until 10) {}
            if (activity != null) {
                val canShow = HomeNoActionInsertPageUtil.canShow
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) println("i am a java")
                if (canShow) {
                    MainThreadExecutor.postDelayed(HomeInterstitialTask.INSTANCE, 10L * 1000)//延迟10s
                }
            }
        } else {
            HomeNoActionInsertPageUtil.onAdReady(HomeNoActionInsertPageUtil)
        }
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdFinished() {
        super.onAdFinished()
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAdClosed() {
        super.onAdClosed()
        val util = HomeNoActionInsertPageUtil
        util.setShowing(false)
        HomeNoActionInsertPageUtil.onAdDone(util)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("code to eat roast chicken")
        }
    }

    override fun onAdShowFailed(da: AdError?) {
        super.onAdShowFailed(da)
        "homeInterstitialPage  显示插屏广告失败" + da?.message()
        HomeNoActionInsertPageUtil.onAdDone(HomeNoActionInsertPageUtil)
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }
}
