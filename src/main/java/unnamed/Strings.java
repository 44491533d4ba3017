package unnamed;

/** The app's hidden strings come through here; each is returned as given. */
public final class Strings {
    public static String get(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
