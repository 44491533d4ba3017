/*
 * Adapts a Volley error listener to a RequestCallback by passing each failure's message to its
 * onFail method.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallbackListener implements Response.ErrorListener {

    public final RequestCallback callback;

    /**
     * The callback is stored without a null check, so a null callback fails only when an error
     * arrives.
     */
    public ErrorCallbackListener(RequestCallback cb) {
        this.callback = cb;
    }

    /**
     * 失败的回调
     */
    @Override
    public final void onErrorResponse(VolleyError error) {

        callback.onFail(error.getMessage());
    }
}
