package kotlinx.coroutines.flow.internal;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx-coroutines' internal exception that stops a flow from its collector. */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
