/*
 * Builds the flow notification's remote views and routes its button clicks: a button's index in
 * buttons is the click type sent to home, and handleClick maps that same index into pages, so both
 * lists must keep one order.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.brivolin.gtsestate.R
import com.gmiles.cleaner.home.HomeActivity
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity

/**
 * The app's notification view: each of its buttons opens home with its click type, and home
 * hands the click back here to open that feature's page.
 */
class NotificationView(private val context: Context) {
    private val pages = listOf(
        NewJunkCleanActivity::class.java,
        NewPowerSavingActivity::class.java,
        NewAntivirusActivity::class.java
    )
    private val buttons = intArrayOf(R.id.notify_junk_clean, R.id.notify_power_saving, R.id.notify_antivirus)

    fun remoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notification_flow)
        // The index is also the request code; PendingIntent ignores extras when matching intents,
        // so with one shared code every button would reuse the first intent and send type 0.
        buttons.forEachIndexed { type, id ->
            val intent = Intent(context, HomeActivity::class.java).putExtra(KEY_CLICK_TYPE, type)
            views.setOnClickPendingIntent(
                id, PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        return views
    }

    fun handleClick(type: Int) {
        // A type outside 0 to 2 returns without starting a page.
        val page = pages.getOrNull(type) ?: return
        // Starting an activity from a context that is not an activity fails without the new-task
        // flag.
        context.startActivity(Intent(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val KEY_CLICK_TYPE = "KEY_CLICK_TYPE"
    }
}
