/*
 * Wraps an iterator so each element comes paired with its zero-based position.
 */
package unnamed

class IndexedIterator<T>(private val iterator: Iterator<T>): Iterator<IndexedEntry<T>>, ReadOnlyMarker {
    private var index = 0

    override fun hasNext() = iterator.hasNext()

    override public fun next(): IndexedEntry<T> {
        val index = this.index++
        if (index < 0) {
            CollectionErrors.throwIndexOverflow()
        }
        return IndexedEntry(index, iterator.next())
    }
}
