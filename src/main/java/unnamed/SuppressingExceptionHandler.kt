/*
 * Attaches exception to cause as suppressed using Throwable.addSuppressed.
 */
package unnamed

internal open class SuppressingExceptionHandler : PlatformSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception);
    }
}
