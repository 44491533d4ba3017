package unnamed

internal abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {
    private var value = initialValue

    /**
     * The callback which is called before a change to the property value is made.
     * If the callback returns `false` then change is vetoed.
     */
    protected open fun canSetValue(property: PropertyRef<*>, oldValue: V, newValue: V): Boolean = true

    override fun getValue(thisRef: Any?, property: PropertyRef<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: PropertyRef<*>, value: V) {
        val oldValue = this.value
        if (!canSetValue(property, oldValue, value)) {
            return
        }
        this.value = value
    }
}
