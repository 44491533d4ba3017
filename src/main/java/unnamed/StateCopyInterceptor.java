/*
 * When either the request or the holder is marked forced, the holder's pending value is copied
 * into its outer result.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StateCopyInterceptor implements Interceptor {
    public final PendingStateHolder owner;

    public StateCopyInterceptor(PendingStateHolder holder) {
        this.owner = holder;
    }

    public Object intercept(@NonNull SaveRequest request) throws Exception {
        if (request.isForced() || this.owner.forced) {
            this.owner.outer.resultValue = this.owner.pendingValue;
        }
        // The request is returned as it came in, whether or not the copy ran.
        return request;
    }
}
