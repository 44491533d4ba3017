/*
 * When the page is created, it creates and loads the video ad for the power-saving position and
 * keeps the worker in a public field. The ad's listener receives this page for both of its
 * arguments. The closing flag, the closed flag and the cached native ad are public fields that
 * start out empty.
 */
package com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving

import android.app.Activity
import android.os.Bundle
import com.gmiles.cleaner.ad.VideoAdWorker
import com.xiang.yun.major.adcore.ad.data.NativeAd
import unnamed.PowerSavingAdListener

/** The power-saving page plays its video ad, then the result page follows. */
class NewPowerSavingActivity : Activity() {
    @JvmField
    var isClosing = false

    @JvmField
    var cachedNativeAd: NativeAd? = null

    @JvmField
    var adClosed = false

    @JvmField
    var videoAdWorker: VideoAdWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoAdWorker = VideoAdWorker(this, VIDEO_POSITION, PowerSavingAdListener(this, this)).also { it.load() }
    }

    /**
     * isClosing is set before super.finish, so code that reads it during or after finishing sees
     * the page as closing.
     */
    override fun finish() {
        isClosing = true
        super.finish()
    }

    companion object {
        const val VIDEO_POSITION = "power_saving_video"
    }
}
