/*
 * An ElementSequence that can also return the element sequence at a given index.
 */
package unnamed

internal interface IndexedTypeList<out T : Any> : ElementSequence<T> {
    fun getElementAt(index: Int): ElementSequence<T>
}
