/*
 * Mutable holder pairing a nullable URI with a timestamp and title.
 */
package unnamed

import android.net.Uri

class UriHolder {
    var uri: Uri? = null
    var timestamp: Long = 0
    var title: String = ""
}
