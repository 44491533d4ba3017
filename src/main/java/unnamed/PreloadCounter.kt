package unnamed

/** Counts the interstitials that home has preloaded. */
object PreloadCounter {
    @JvmField
    var count = 0

    @JvmStatic
    fun index() = count
}
