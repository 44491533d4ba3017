/*
 * Holds one process-wide switch for wake-up, which stays off until something sets it.
 */
package com.gmiles.cleaner.xmwakeup

object XmWakeUpManager {
    @JvmField
    var wakeUpEnabled = false
}
