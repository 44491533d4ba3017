package unnamed;

/** The app's hidden strings come through here; each is returned as given. */
public final class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
