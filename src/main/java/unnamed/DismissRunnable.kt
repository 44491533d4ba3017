/*
 * Scans the active notifications and cancels the first one whose extras map the key to the value,
 * then reports that notification's id to the callback. Nothing happens when there is no manager or
 * no notification matches.
 */
package unnamed

import android.app.NotificationManager
import com.noah.flownotify.NewFlowNotificationHandleShow1

/** Cancels the active notification whose extras hold key=value, then tells the callback. */
class DismissRunnable(
    private val manager: NotificationManager?,
    private val key: String,
    private val value: String,
    private val callback: NewFlowNotificationHandleShow1
) : Runnable {
    override fun run() {
        val active = manager?.activeNotifications ?: return
        for (status in active) {
            if (status.notification.extras.getString(key) == value) {
                // Tag and id together identify a posted notification, so both are needed to cancel
                // the matching one.
                manager.cancel(status.tag, status.id)
                callback.onDismissed(status.id)
                // The method returns after the first match, so each run cancels and reports at
                // most one notification.
                return
            }
        }
    }
}
