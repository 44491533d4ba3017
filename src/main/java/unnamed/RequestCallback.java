/*
 * Receives a failed request's message through its one method.
 */
package unnamed;

public interface RequestCallback {
    void onFail(String message);
}
