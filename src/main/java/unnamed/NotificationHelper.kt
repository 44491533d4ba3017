package unnamed

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.noah.flownotify.NewFlowNotificationHandleShow1
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object NotificationHelper {
    @JvmField
    val channelId = StringDecoder.decode("")
    @JvmField
    val groupId = StringDecoder.decode("")
    @JvmField
    val extraKey = StringDecoder.decode("")
    @JvmField
    val timeKey = StringDecoder.decode("")
    @JvmField
    val unusedKey = StringDecoder.decode("")
    @JvmField
    val morningCountKey = StringDecoder.decode("")
    @JvmField
    val morningShownKey = StringDecoder.decode("")
    @JvmField
    val afternoonCountKey = StringDecoder.decode("")
    @JvmField
    val afternoonShownKey = StringDecoder.decode("")
    @JvmField
    var selectedChannelId = StringDecoder.decode("")
    @JvmField
    var isSuppressed = false
    @JvmField
    var listSize = 0
    @JvmField
    var disposable: Disposable? = null

    fun formatDate(timestamp: Long, format: String): String {
        return try {
            SimpleDateFormat(format, Locale.US).format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    fun isMorning(): Boolean {
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        return (hour > 6 || (hour == 6 && minute >= 0)) &&
                (hour < 11 || (hour == 11 && minute <= 59))
    }

    fun isAfternoon(): Boolean {
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        return (hour > 12 || (hour == 12 && minute >= 5)) &&
                (hour < 23 || (hour == 23 && minute <= 59))
    }

    fun getCounter(): Long = PreferenceStore.getLong(timeKey, 0L)

    @JvmStatic
    fun saveMorningCount(count: Int) {
        PreferenceStore.putInt(morningCountKey, count)
    }

    @JvmStatic
    fun getMorningCount(): Int = PreferenceStore.getInt(morningCountKey, 0)

    @JvmStatic
    fun saveMorningShown(shown: Boolean) {
        PreferenceStore.mmkv.encode(morningShownKey, shown)
    }

    @JvmStatic
    fun saveAfternoonCount(count: Int) {
        PreferenceStore.putInt(afternoonCountKey, count)
    }

    @JvmStatic
    fun getAfternoonCount(): Int = PreferenceStore.getInt(afternoonCountKey, 0)

    @JvmStatic
    fun saveAfternoonShown(shown: Boolean) {
        PreferenceStore.mmkv.encode(afternoonShownKey, shown)
    }

    fun incrementCounter() {
        val current = getCounter()
        PreferenceStore.mmkv.encode(timeKey, current + 1)
    }

    fun isLimitReached(): Boolean {
        return if (isMorning()) {
            val count = getMorningCount()
            saveMorningCount(count + 1)
            getMorningCount() > 3
        } else if (isAfternoon()) {
            val count = getAfternoonCount()
            saveAfternoonCount(count + 1)
            getAfternoonCount() > 3
        } else {
            true
        }
    }

    @JvmStatic
    fun markSuppressed(value: Boolean) {
        isSuppressed = value
    }

    @JvmStatic
    fun track(event: String, vararg props: String) {
        val args = props.toMutableList()
        // Properties come as key/value pairs; pad a missing last value
        if (args.size % 2 != 0) {
            args.add("")
        }

        try {
            val json = JSONObject()
            var i = 0
            while (i <= args.size - 1) {
                json.put(args[i], args[i + 1])
                i += 2
            }
            SensorsDataAPI.sharedInstance().track(event, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(
        application: Application?,
        iconResId: Int,
        viewList: ArrayList<RemoteViews>?,
        intent: Intent?,
        pendingIntent: PendingIntent?
    ) {
        if (application == null) {
            return
        }
        if (intent == null) {
            return
        }
        if (pendingIntent == null) {
            return
        }
        if (viewList == null || viewList.size == 0) {
            return
        }

        val now = System.currentTimeMillis()

        if (PreferenceStore.getLong(StringDecoder.decode(""), 0L) == 0L) {
            PreferenceStore.mmkv.encode(StringDecoder.decode(""), now)
        }

        val storedTime = PreferenceStore.getLong(StringDecoder.decode(""), 0L)
        var sameDay = false
        try {
            val oldDate = formatDate(storedTime, StringDecoder.decode(""))
            val newDate = formatDate(now, StringDecoder.decode(""))
            sameDay = oldDate.isNotEmpty() && newDate.isNotEmpty() && oldDate == newDate
        } catch (e: Exception) {
        }
        // A new day resets the per-slot counters and chosen views
        if (!sameDay) {
            PreferenceStore.mmkv.encode(StringDecoder.decode(""), now)
            saveMorningCount(0)
            saveMorningShown(false)
            saveAfternoonCount(0)
            saveAfternoonShown(false)
            PreferenceStore.putInt(StringDecoder.decode(""), -1)
            PreferenceStore.putInt(StringDecoder.decode(""), -1)
        }
        // One view per time slot, rotated by the stored counter
        var selectedIndex = -1
        if (listSize == 1) {
            selectedIndex = 0
        } else if (isMorning()) {
            if (PreferenceStore.getInt(StringDecoder.decode(""), -1) == -1) {
                selectedIndex = (getCounter() % listSize).toInt()
                PreferenceStore.putInt(StringDecoder.decode(""), selectedIndex)
                incrementCounter()
            } else {
                selectedIndex = PreferenceStore.getInt(StringDecoder.decode(""), -1)
            }
        } else if (isAfternoon()) {
            if (PreferenceStore.getInt(StringDecoder.decode(""), -1) == -1) {
                selectedIndex = (getCounter() % listSize).toInt()
                PreferenceStore.putInt(StringDecoder.decode(""), selectedIndex)
                incrementCounter()
            } else {
                selectedIndex = PreferenceStore.getInt(StringDecoder.decode(""), -1)
            }
        }
        if (selectedIndex == -1) {
            return
        }
        val remoteViews = viewList[selectedIndex]
        Handler(Looper.getMainLooper()).postDelayed({
            showNotification(application, remoteViews, iconResId, pendingIntent)
        }, 1000L)
    }

    fun isScreenOn(application: Application): Boolean {
        val powerManager = application.getSystemService(StringDecoder.decode("")) as PowerManager
        return powerManager.isInteractive
    }

    @JvmStatic
    fun showNotification(
        application: Application,
        overrideViews: RemoteViews,
        iconResId: Int,
        pendingIntent: PendingIntent?
    ) {
        if (NotifyConfig.isDisabled() || TextUtils.isEmpty(NotifyConfig.getTitle())) {
            return
        }
        if (!NotificationUtils.areNotificationsEnabled()) {
            return
        }
        if (AppFlags.notificationBlocked) {
            return
        }
        if (isSuppressed) {
            return
        }
        if (!isScreenOn(application)) {
            return
        }
        val keyguardManager = application.getSystemService(StringDecoder.decode("")) as KeyguardManager
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            return
        }
        var shown = false
        if (isMorning()) {
            shown = PreferenceStore.getBoolean(morningShownKey, false)
        } else if (isAfternoon()) {
            shown = PreferenceStore.getBoolean(afternoonShownKey, false)
        } else {
            shown = true
        }
        if (shown) {
            return
        }
        if (isLimitReached()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManagerCompat.from(application)
            var channel = notificationManager.getNotificationChannel(channelId)
            if (channel == null) {
                val group = NotificationChannelGroup(groupId, groupId)
                notificationManager.createNotificationChannelGroup(group)
                val channelName = StringDecoder.decode("")
                channel =
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                channel.setGroup(groupId)
                channel.setSound(
                    Settings.System.DEFAULT_NOTIFICATION_URI,
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )
                channel.setVibrationPattern(longArrayOf())
                notificationManager.createNotificationChannel(channel)
            }
            selectedChannelId = findActiveChannel(notificationManager, channelId)
        }

        val extraValue = StringDecoder.decode("")
        val builder = NotificationCompat.Builder(application, selectedChannelId)
            .setSmallIcon(iconResId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(longArrayOf())
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.STREAM_DEFAULT)
            .setExtras(Bundle().apply { putString(extraKey, extraValue) })
            .setGroup(groupId)
            .setShowWhen(false)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(overrideViews)
        } else {
            builder.setContent(overrideViews)
        }

        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }
        track(
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        NotificationManagerCompat.from(application).notify(40, builder.build())
        val manager = application.getSystemService(StringDecoder.decode("")) as NotificationManager?
        Handler(Looper.getMainLooper()).postDelayed(
            DismissRunnable(
                manager,
                extraKey,
                extraValue,
                NewFlowNotificationHandleShow1
            ), 500L
        )
    }

    @JvmStatic
    fun setup(
        baseApp: Application?,
        id: Int,
        viewList: ArrayList<RemoteViews>?,
        intent: Intent?
    ) {
        if (!RomUtils.isVivo()) {
            return
        }
        if (viewList!!.size == 0) {
            return
        }
        if (baseApp!!.packageName != ClassNames.currentProcessName()) {
            return
        }
        listSize = viewList.size
        intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        PushAutoTrackHelper.hookIntentGetActivity(baseApp, 5201314, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val pi = PendingIntent.getActivity(baseApp, 5201314, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, baseApp, 5201314, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        disposable?.dispose()
        disposable = null
        if (!PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            // First run: wait before starting the polling
            PreferenceStore.mmkv.encode(StringDecoder.decode(""), true)
            MainThreadExecutor.postDelayed({
                scheduleShow(baseApp, id, viewList, intent, pi)
            }, 30000L)
        } else {
            disposable =
                Observable.interval(0L, 5L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShowObserver(baseApp, id, viewList, intent, pi))
        }
        baseApp.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                val componentName = intent.component
                if (componentName != null &&
                    StringUtils.isSameName(
                        activity.localClassName,
                        componentName.className
                    )
                ) {
                    if (activity.intent.getStringExtra(StringDecoder.decode("")) != null && StringUtils.containsText(
                            activity.intent.getStringExtra(StringDecoder.decode("")), StringDecoder.decode("")
                        )
                    ) {
                        if (isMorning()) {
                            saveMorningShown(true)
                        }
                        if (isAfternoon()) {
                            saveAfternoonShown(true)
                        }
                        trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
                        )
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    @JvmStatic
    fun scheduleShow(
        application: Application,
        iconId: Int,
        viewList: ArrayList<RemoteViews>,
        intent: Intent,
        pi: PendingIntent
    ) {
        disposable = Observable.interval(0L, 5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DelayedShowObserver(application, iconId, viewList, intent, pi))
    }

    @JvmStatic
    fun trackEvent(event: String, vararg props: String) {
        track(event, *props)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun findActiveChannel(
        manager: NotificationManagerCompat,
        baseId: String
    ): String {
        if (!RomUtils.isVivo()) {
            return baseId
        }
        val baseChannel = manager.getNotificationChannel(baseId)
        if (baseChannel != null && baseChannel.importance > NotificationManager.IMPORTANCE_NONE) {
            return baseId
        }
        val allChannels = manager.notificationChannels
        for (ch in allChannels) {
            if (ch.importance > NotificationManager.IMPORTANCE_NONE) {
                return ch.id
            }
        }
        return baseId
    }
}
