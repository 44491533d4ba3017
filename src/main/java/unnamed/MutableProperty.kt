package unnamed

/**
 * Represents a mutable property. It is possible to get and set the value of a mutable property.
 */
public interface MutableProperty : ReceiverProperty, PropertyRef<Any?> {
    /** Returns setter for this mutable property. */
    public val setter: Setter<*, *>

    /**
     * Represents the setter for a mutable property.
     *
     */
    public interface Setter<T, V> : ValueAccessor<V>, TwoArgFunction<T, V, VoidResult>
}
