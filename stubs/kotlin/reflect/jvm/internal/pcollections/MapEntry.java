package kotlin.reflect.jvm.internal.pcollections;

/** Stand-in for kotlin-reflect's package-private persistent map entry. */
public final class MapEntry<K, V> {
    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
