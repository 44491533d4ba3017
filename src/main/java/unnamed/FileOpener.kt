package unnamed

import android.app.Activity
import android.content.Intent
import android.webkit.MimeTypeMap
import android.content.res.Resources
import androidx.core.content.FileProvider
import java.io.File
import java.util.Calendar

object FileOpener {
    @JvmStatic
    fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    /** Midnight at the start of the calendar's day, in milliseconds. */
    @JvmStatic
    fun dayStartMillis(calendar: Calendar): Long {
        val day = calendar.clone() as Calendar
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }

    /** Opens the file in whatever app views its type, handing it over through the app's FileProvider. */
    @JvmStatic
    fun open(activity: Activity, path: String) {
        val file = File(path)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file), type ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
