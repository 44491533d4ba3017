/*
 * Wraps a failure message, which message returns unchanged.
 */
package unnamed;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
