package unnamed

object StringUtils {
    /** True when both name one class, the first possibly relative to the app's package. */
    @JvmStatic
    fun isSameName(name: String?, className: String?): Boolean =
        name != null && className != null && (name == className || className.endsWith(".$name"))

    @JvmStatic
    fun containsText(text: String?, part: String): Boolean = text != null && text.contains(part)
}
