package unnamed

/** The daily cap of ad shows: its maximum, when an ad was last shown and how often that day. */
object AdShowRecord {
    const val MAX_COUNT_KEY = "ad_show_max_count"
    const val LAST_SHOW_TIME_KEY = "ad_last_show_time"
    const val COUNT_KEY = "ad_show_count"

    @JvmStatic
    fun lastShowTime() = PreferenceStore.getLong(LAST_SHOW_TIME_KEY, 0L)

    @JvmStatic
    fun currentCount() = PreferenceStore.getInt(COUNT_KEY, 0)
}
