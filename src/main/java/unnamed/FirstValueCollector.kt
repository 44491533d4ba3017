package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FirstValueCollector(
    private val valueRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // the first value is kept; a second one clears it again and stops the flow
        val accepted = if (valueRef.element === NULL) {
            valueRef.element = value
            true
        } else {
            valueRef.element = NULL
            false
        }
        if (!accepted) {
            throw AbortFlowException(this)
        }
    }
}
