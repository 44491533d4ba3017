/*
 * Returns true once today's display count reaches the stored maximum; an absent maximum (-1)
 * yields false.
 */
package unnamed

import java.util.Calendar

object AdGate {

    /**
     * 是否已达到展示次数上限
     */
    fun shouldShowAd(): Boolean {
        val showCount = PreferenceStore.getInt(AdShowRecord.MAX_COUNT_KEY, -1)

        if (showCount == -1) {
            return false
        }
        val lastShowTime = AdShowRecord.lastShowTime()
        var newShowCount = AdShowRecord.currentCount()
        // Last show before today's start: the stored count is stale and counts as 0.
        val todayShouldZero = lastShowTime < FileOpener.dayStartMillis(Calendar.getInstance())
        if (todayShouldZero) {
            newShowCount = 0
        }
        return newShowCount >= showCount
    }
}
