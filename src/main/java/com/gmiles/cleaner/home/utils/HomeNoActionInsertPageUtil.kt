package com.gmiles.cleaner.home.utils

import com.gmiles.cleaner.home.HomeActivity
import unnamed.PreloadCounter

/** The interstitial that home shows after a while without action: its state. */
object HomeNoActionInsertPageUtil {
    @JvmField
    var homeActivity: HomeActivity? = null

    /** Seconds that home has been shown without action. */
    @JvmField
    var counter = 0

    /** Whether home is in front, where the interstitial may show. */
    @JvmField
    var canShow = false

    @JvmField
    var showing = false

    @JvmField
    var adReady = false

    @JvmField
    var adDone = false

    @JvmStatic
    fun setShowing(value: Boolean) {
        showing = value
    }

    @JvmStatic
    fun onAdDone(util: HomeNoActionInsertPageUtil) {
        util.adDone = true
        util.adReady = false
    }

    @JvmStatic
    fun onAdReady(util: HomeNoActionInsertPageUtil) {
        util.adReady = true
        PreloadCounter.count++
    }
}
