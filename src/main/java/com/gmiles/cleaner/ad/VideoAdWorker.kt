package com.gmiles.cleaner.ad

import android.app.Activity
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdEventListener

/** The app's video ad of one position, over the ad SDK's handler. */
class VideoAdWorker(activity: Activity, position: String, listener: AdEventListener) :
    XYAdHandler(activity, position, listener)
