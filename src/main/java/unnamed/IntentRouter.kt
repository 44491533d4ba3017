package unnamed

import android.content.Intent
import com.gmiles.base.CommonApp

/** Opens the page of this app whose class an intent names in its EXTRA_PAGE extra. */
object IntentRouter {
    const val EXTRA_PAGE = "page"

    @JvmStatic
    fun route(intent: Intent) {
        val page = intent.getStringExtra(EXTRA_PAGE) ?: return
        val context = CommonApp.getInstance().getContext() ?: return
        val target = Intent().setClassName(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (runCatching { context.packageManager.getActivityInfo(target.component!!, 0) }.isSuccess) {
            context.startActivity(target)
        }
    }
}
