/*
 * Appends an int to text: builderOf seeds a StringBuilder with it and join concatenates, so
 * join("n", 5) gives "n5".
 */
package unnamed;

public final class StringHelper {
    public static StringBuilder builderOf(int value) {
        return new StringBuilder().append(value);
    }

    public static String join(String text, int value) {
        return text + value;
    }
}
