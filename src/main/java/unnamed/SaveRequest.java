/*
 * Carries one immutable flag saying whether a save is forced.
 */
package unnamed;

public final class SaveRequest {
    private final boolean forced;

    public SaveRequest(boolean forced) {
        this.forced = forced;
    }

    public boolean isForced() {
        return forced;
    }
}
