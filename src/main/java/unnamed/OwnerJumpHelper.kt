package unnamed

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/** Opens the page of this app that a web protocol's param names under "page". */
object OwnerJumpHelper {
    @JvmStatic
    fun openOwnerJump(context: Context, param: JSONObject) {
        IntentRouter.route(Intent().putExtra(IntentRouter.EXTRA_PAGE, param.optString(IntentRouter.EXTRA_PAGE)))
    }
}
