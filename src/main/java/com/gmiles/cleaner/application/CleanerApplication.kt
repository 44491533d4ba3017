/*
 * Sets up the process when the app starts: it stores the application context, starts the storage,
 * utility and analytics libraries, and builds the notification view, which it hands both to its
 * holder and to the notification helper. Its companion holds two process-wide objects, the
 * base-application proxy and the app service that pages such as home and the start page call.
 */
package com.gmiles.cleaner.application

import android.app.Application
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.brivolin.gtsestate.R
import com.gmiles.base.CommonApp
import com.gmiles.base.router.app.IAppService
import com.gmiles.cleaner.application.base.BaseApplication
import com.gmiles.cleaner.home.HomeActivity
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import unnamed.AppServiceImpl
import unnamed.NotificationHelper
import unnamed.NotificationHolder
import unnamed.NotificationView
import unnamed.NotifyConfig

class CleanerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This is set before the other steps, so any of them that reads CommonApp's context gets
        // this application.
        CommonApp.getInstance().setContext(this)
        // MMKV has to be initialised before any MMKV instance is opened.
        MMKV.initialize(this)
        Utils.init(this)
        SensorsDataAPI.startWithConfigOptions(this, SAConfigOptions(getString(R.string.sensors_server_url)))
        NotifyConfig.title = getString(R.string.app_name)
        val notificationView = NotificationView(this)
        NotificationHolder.getInstance().setNotificationView(notificationView)
        // The helper gets the same view's remote views and an intent that targets HomeActivity.
        NotificationHelper.setup(
            this, android.R.drawable.stat_notify_more, arrayListOf(notificationView.remoteViews()),
            Intent(this, HomeActivity::class.java)
        )
        // This is set last, so the proxy reads as active only after every step above has returned.
        baseApplicationProxy.isActive_v3 = true
    }

    companion object {
        @JvmField
        val baseApplicationProxy = BaseApplication()

        /** The app service that ARouter would hand out under its path. */
        @JvmField
        val appService: IAppService = AppServiceImpl()
    }
}
