/*
 * Each tick's value is ignored: accept calls NotificationHelper.show with the application, icon
 * id, view list, intent and pending intent fixed at construction, so every show reuses the same
 * views.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import io.reactivex.functions.Consumer

/** Each tick of the flow notification's poll offers the notification again. */
class ShowObserver(
    private val application: Application,
    private val iconId: Int,
    private val viewList: ArrayList<RemoteViews>,
    private val intent: Intent,
    private val pendingIntent: PendingIntent
) : Consumer<Long> {
    override fun accept(tick: Long) {
        NotificationHelper.show(application, iconId, viewList, intent, pendingIntent)
    }
}

/**
 * A second name for ShowObserver, not a separate class.
 */
typealias DelayedShowObserver = ShowObserver
