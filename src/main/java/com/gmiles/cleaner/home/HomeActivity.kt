/*
 * Home shares its state with HomeNoActionInsertPageUtil: it registers itself there, marks whether
 * it may show the ad, and resets or advances the idle counter. The one-second ticker runs only
 * between onResume and onPause. The counter is not reset on resume, so a pause keeps the count it
 * had reached.
 */
package com.gmiles.cleaner.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.gmiles.cleaner.application.CleanerApplication
import com.gmiles.cleaner.home.utils.HomeNoActionInsertPageUtil
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.HomeInterstitialAdListener

/** Home hands the intents that open it to the app service, preloads its interstitial and loads it again after 20 s without action. */
class HomeActivity : Activity() {
    @JvmField
    var adHandler: XYAdHandler? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick adds one second and posts the next tick. Any touch resets the counter to 0, so it
     * reaches 21 on the 21st tick with no interaction in between. The load fires only on that
     * exact value, which means once per quiet spell, even though ticks go on counting past it.
     */
    private val noActionTick = object : Runnable {
        override fun run() {
            HomeNoActionInsertPageUtil.counter++
            if (HomeNoActionInsertPageUtil.counter == 21) adHandler?.load()
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomeNoActionInsertPageUtil.homeActivity = this
        // The load starts at creation, so the interstitial is preloaded before the idle counter
        // ever fires.
        adHandler = XYAdHandler(this, INTERSTITIAL_POSITION, HomeInterstitialAdListener()).also { it.load() }
        CleanerApplication.appService.handleIntent(intent)
        CleanerApplication.appService.handleNotificationClick(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so that later getIntent calls return it rather than the first
        // intent.
        setIntent(intent)
        CleanerApplication.appService.handleNewIntent(intent)
        CleanerApplication.appService.handleNotificationClick(intent)
    }

    override fun onResume() {
        super.onResume()
        HomeNoActionInsertPageUtil.canShow = true
        // The ticker is posted on each resume and removed on each pause, so it only counts while
        // home is in front.
        handler.postDelayed(noActionTick, 1000L)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        HomeNoActionInsertPageUtil.counter = 0
    }

    override fun onPause() {
        HomeNoActionInsertPageUtil.canShow = false
        handler.removeCallbacks(noActionTick)
        super.onPause()
    }

    override fun onDestroy() {
        // The field is cleared only while it still points here, so destroying an older home does
        // not unregister a newer one.
        if (HomeNoActionInsertPageUtil.homeActivity === this) {
            HomeNoActionInsertPageUtil.homeActivity = null
        }
        super.onDestroy()
    }

    companion object {
        const val INTERSTITIAL_POSITION = "home_interstitial"
    }
}
