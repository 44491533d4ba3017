package unnamed

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
@JvmInline
value class UnsignedLong @PublishedApi internal constructor(val data: Long) : Comparable<UnsignedLong> {
    // Flipping the sign bit maps unsigned order onto signed order
    override operator fun compareTo(other: UnsignedLong): Int {
        val left = data xor Long.MIN_VALUE
        val right = other.data xor Long.MIN_VALUE
        return if (left < right) -1 else if (left == right) 0 else 1
    }

    override fun toString(): String {
        val s: String
        if (data >= 0L) {
            s = data.toString(10)
        } else {
            // Unsigned division by 10 done on the value shifted right by one
            val radix = 10L
            var quotient = ((data ushr 1) / radix) shl 1
            var rem = data - quotient * radix
            if (rem >= radix) {
                rem -= radix
                quotient += 1L
            }
            s = quotient.toString(10) + rem.toString(10)
        }
        return s
    }
}
