package unnamed;

/** What a load listener reports back to. */
public interface LoadCallback {
}
