package unnamed

import android.net.Uri
import android.os.Build

class UriHolder {
    var uri: Uri? = null
        set(uri) {
            field = uri
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                println("i am a java")
            }
        }
    var timestamp: Long = 0
        get() {
            val timestamp = field
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                println("code to eat roast chicken")
            }
            return timestamp
        }
    var title: String = ""
        get() {
            val title = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return title
        }
}
