/*
 * Holds one process-wide switch for blocking notifications, which stays off until something sets
 * it.
 */
package unnamed

object AppFlags {
    @JvmField
    var notificationBlocked = false
}
