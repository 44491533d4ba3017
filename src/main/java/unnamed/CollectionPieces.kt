/*
 * Collection helpers for indexed and Boolean iteration. The Boolean iterator's next forwards to
 * nextBoolean, so subclasses only supply the unboxed value.
 */
package unnamed

data class IndexedEntry<out T>(val index: Int, val value: T)

/** Marks an iterator that can't remove. */
interface ReadOnlyMarker

object CollectionErrors {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

abstract class BooleanValueIterator : Iterator<Boolean> {
    /**
     * next is final, so every subclass produces its elements through nextBoolean alone.
     */
    final override fun next() = nextBoolean()

    abstract fun nextBoolean(): Boolean
}

interface ElementSequence<out T>
