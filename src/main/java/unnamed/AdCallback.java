/*
 * Joins the load callback and a callback with a string result into one type.
 */
package unnamed;

public interface AdCallback extends LoadCallback, Callback<String> {
}
