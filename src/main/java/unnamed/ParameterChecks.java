/*
 * Throws NullPointerException with the parameter's name when a required value is null; otherwise
 * does nothing.
 */
package unnamed;

public final class ParameterChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
