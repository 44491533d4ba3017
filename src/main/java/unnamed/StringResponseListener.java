/*
 * A Volley response listener that keeps a RequestOwner but ignores every response it receives.
 */
package unnamed;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener {

    public StringResponseListener(RequestOwner owner) {

        this.owner = owner;
    }

    public final RequestOwner owner;

    @Override
    public final void onResponse(Object o) {
    }
}
