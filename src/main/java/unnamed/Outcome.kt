/*
 * Sealed result types: a failure is either coded, with code and extra always 0, or unknown.
 */
package unnamed

sealed class Outcome {
    sealed class Failure : Outcome() {
        class CodedFailure : Failure() {
            @JvmField
            val code: Int = 0

            @JvmField
            val extra: Int = 0
        }

        class UnknownFailure protected constructor() : Failure()
    }
}
