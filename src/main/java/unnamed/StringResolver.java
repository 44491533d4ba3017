package unnamed;

/** The app's hidden strings come through here; each is returned as given. */
public final class StringResolver {
    public static String resolve(String value) {
        return value;
    }
}
