package unnamed;

/** A value waiting to be saved into its outer result, and whether saving is forced. */
public final class PendingStateHolder {
    public final Result outer = new Result();
    public Object pendingValue;
    public boolean forced;

    public static final class Result {
        public Object resultValue;
    }
}
