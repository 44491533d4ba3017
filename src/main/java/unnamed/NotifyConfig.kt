package unnamed

/** The flow notification's settings: the app sets the title at start. */
object NotifyConfig {
    @JvmField
    var disabled = false

    @JvmField
    var title: String? = null

    @JvmStatic
    fun isDisabled() = disabled

    @JvmStatic
    fun getTitle() = title
}
