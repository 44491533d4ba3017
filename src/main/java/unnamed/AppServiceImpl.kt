/*
 * Registered with the router as the app's IAppService, this class answers feature questions and
 * hands out Activity classes for other modules to start. It also forwards intents, notification
 * clicks, file opens and ad setup to app-level helpers. Most answers are fixed values. A few are
 * read from PreferenceStore or the application proxy. Nothing is kept in fields, so any state
 * lives in shared objects such as AdManager, XmWakeUpManager, ADTaskHandler and SettingsStore.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gmiles.base.CommonApp
import com.gmiles.base.router.app.IAppService
import com.gmiles.cleaner.application.CleanerApplication
import com.gmiles.cleaner.application.base.BaseApplication
import com.gmiles.cleaner.home.HomeActivity
import com.gmiles.cleaner.launch.common.CleanerADStartActivity
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.gmiles.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.gmiles.cleaner.wxclean.WxCleanMiniActivity
import com.gmiles.cleaner.xmwakeup.XmWakeUpManager
import com.gmiles.home.handler.ADTaskHandler
import com.noah.filemanager.activity.FileAnalysisActivity
import com.noah.filemanager.activity.MimeTypesActivity
import com.noah.filemanager.activity.RecentFilesActivity
import com.qq.e.R

/**
 * Callers look this class up by this path and by its interface, not by constructing it.
 */
@Route(path = "/app/provider/AppService")
class AppServiceImpl :IAppService {
    //初始化
    override fun init(context: Context?) {

    }

    override fun isAdEnabled() = true

    override fun isSplashEnabled(): Boolean {
        return true
    }

    override fun isShowVipTicket(): Boolean {
        // Returns false until something has stored "IS_SHOW_VIP_TICKET" as true.
        return PreferenceStore.getBoolean("IS_SHOW_VIP_TICKET", false)
    }

    /**
     * Read from the application proxy on each call, so the answer can change while the app runs.
     */
    override fun isProxyEnabled() = CleanerApplication.baseApplicationProxy.isActive_v3

    override fun getAppId(): String {
        return "YOUR_APP_ID"
    }

    override fun getAppName(): String {
        val context = CommonApp.getInstance().getContext()
        // Returns an empty string instead of failing when there is no context or no resources.
        return context?.resources?.getString(R.string.app_name) ?: ""
    }

    override fun getLaunchId(): String {
        return "YOUR_LAUNCH_ID"
    }

    override fun getNotifyChannel(): String {
        return "io.j.notify.B"
    }

    override fun isLaunchEnabled(): Boolean {
        return true
    }

    override fun isCinemaMode() = false

    //启动首页
    override fun startHomeActivity(context: Context?) {
        val intent = Intent(context, HomeActivity::class.java)
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context without this flag throws. If the context is null, nothing
        // starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("fromStartPage", true)
        context?.startActivity(intent)
    }

    override fun readAppTag(tag: Int) {
        // only reads the field; the tag is not stored
        BaseApplication.appTag
    }
    //页面跳转
    override fun openResultPage(activity: Activity?) {
        NewResultPageActivity.start(activity)
    }

    override fun getDefaultTag(): String {
        return ""
    }

    /**
     * handleIntent and handleNewIntent both ignore a null intent and pass any other intent to
     * IntentRouter.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent == null) return
        IntentRouter.route(intent)
    }

    override fun handleNewIntent(intent: Intent?) {
        if (intent == null) return
        IntentRouter.route(intent)
    }

    /**
     * Other modules can build intents for these screens from the Class objects through this
     * interface.
     */
    override fun getJunkCleanActivity() = NewJunkCleanActivity::class.java
    override fun getFileAnalysisActivity() = FileAnalysisActivity::class.java
    override fun getCleanerAdStartActivity() = CleanerADStartActivity::class.java
    override fun getRecentFilesActivity() = RecentFilesActivity::class.java
    override fun getMimeTypesActivity() = MimeTypesActivity::class.java

    override fun getWxCleanActivity() = WxCleanMiniActivity::class.java
    override fun getFileAnalysisPage() = FileAnalysisActivity::class.java
    override fun getHomeActivity(): Class<*> {
        return HomeActivity::class.java
    }


    override fun initSdkFlags() {
        // Sets a shared flag on ADTaskHandler, and it stays set until other code changes it.
        ADTaskHandler.enabled = true
    }

    override fun setWakeUpEnabled(enabled: Boolean) {
        // Writes straight to the shared XmWakeUpManager flag, so the change applies to all of its
        // users.
        XmWakeUpManager.wakeUpEnabled = enabled
    }

    override fun handleNotificationClick(intent: Intent?) {
        if (null == intent) {
            return
        }
        // -1 stands for a missing extra, so such an intent is ignored; any other value goes to the
        // notification view.
        val clickType = intent.getIntExtra(
            "KEY_CLICK_TYPE",
            -1
        )
        if (-1 == clickType) {
            return
        }
        // If NotificationHolder has no view, the safe call drops the click.
        NotificationHolder.getInstance().getNotificationView()?.handleClick(clickType)

    }

    override fun isNotificationEnabled(): Boolean {
        return true
    }

    override fun setBannerEnabled(context: Context?, enabled: Boolean) {
        // Stores the banner setting in the SettingsStore instance for this context.
        SettingsStore.getInstance(context).setEnabled(enabled)
    }


    override fun isLegacyMode(): Boolean {
        return false
    }

    override fun openFile(path: String, requestTraceId: Boolean) {
        // Opening a file needs a foreground activity. With none, getTopActivity gives null and
        // nothing opens.
        val activity = ActivityUtils.getTopActivity()
        activity?.let {
            FileOpener.open(activity, path)
        }
    }

    override fun launchFileAnalysis() {
        FileAnalysisActivity.start(ActivityUtils.getTopActivity())
    }

    override fun initAds(
        context: Context?,
        handler: Handler?,
        earlyInit: Boolean,
        asyncInit: Boolean,
        nonBlock: Boolean,
        donotDispatcherRefreshTask: Boolean
    ) {
        // Both context and handler are required; if either is null, ad setup is skipped.
        if (context == null || handler == null) return
        AdManager.getInstance(context).let {
            // The handler is attached before start is called, so it is in place when starting
            // begins.
            it.setHandler(handler)
            it.start(false, false, false, true)
        }
    }

    override fun closeAds(activity: Activity?) {
        AdManager.getInstance(activity).destroy()
    }

}
