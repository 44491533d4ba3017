package com.noah.flownotify

/** Hears that the flow notification was taken down after its first show. */
object NewFlowNotificationHandleShow1 {
    @JvmField
    var lastDismissedId = 0

    fun onDismissed(id: Int) {
        lastDismissedId = id
    }
}
