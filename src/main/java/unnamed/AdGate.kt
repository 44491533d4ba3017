package unnamed

import android.os.Build
import java.util.Calendar

object AdGate {

    /**
     * 是否已达到展示次数上限
     */
    fun shouldShowAd(): Boolean {
        val showCount = PreferenceStore.getInt(AdShowRecord.MAX_COUNT_KEY, -1)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("i am a java")
        }

        StringResolver.resolve("")
        StringResolver.resolve("") + showCount

        if (showCount == -1) {
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                println("code to eat roast chicken")
            }
            return false
        }
        val lastShowTime = AdShowRecord.lastShowTime()
        var newShowCount = AdShowRecord.currentCount()
        val todayShouldZero = lastShowTime < FileOpener.dayStartMillis(Calendar.getInstance())
        if (todayShouldZero) {
            newShowCount = 0
        }
        StringResolver.resolve("")
        StringResolver.resolve("") + newShowCount

        val result = newShowCount >= showCount
        for (i in 0 until 10) {}
        return result
    }
}
