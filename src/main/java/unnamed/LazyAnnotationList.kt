/*
 * Annotations whose list is computed once, on first use, through the storage manager's lazy value.
 * Both isEmpty and iterator trigger that computation.
 */
package unnamed

internal open class LazyAnnotationList(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {

    private val annotations by storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()

}
