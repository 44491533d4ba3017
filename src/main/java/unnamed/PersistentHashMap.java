package unnamed;

import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.pcollections.MapEntry;

import org.jetbrains.annotations.NotNull;

/**
 * 不可变对象
 *
 * @param <K> a not-null type of the keys stored in the map
 */
public final class PersistentHashMap<K, V> {

    /**
     * 根节点
     */
    public final IntKeyMap<LinkedStack<MapEntry<K, V>>> root;

    /**
     * 数据长度
     */
    public final int size;

    public PersistentHashMap(IntKeyMap<LinkedStack<MapEntry<K, V>>> root,
                              int size) {
        this.root = root;
        this.size = size;
    }

    /**
     * 返回新的 数据已修改的map，
     * （1）不存在key，就新增进去；
     * （2）存在key，就修改value。
     *
     * @param key key to put
     *
     * @param value value to put
     *
     * @return a new instance with the key to value mapping
     */
    @NotNull
    public PersistentHashMap<K, V> put(K key, V value) {
        int hashCode = key.hashCode();
        LinkedStack bucket = root.tree.get(hashCode);
        if (bucket == null) {
            bucket = LinkedStack.EMPTY;
        }
        int oldSize = bucket.size;

        // position of the entry with this key in the bucket, -1 if absent
        int entryIndex = 0;
        LinkedStack current = bucket;
        while (true) {
            if (current == null || current.size <= 0) {
                entryIndex = -1;
                break;
            }
            if (((MapEntry) current.first).key.equals(key)) {
                break;
            }
            current = current.rest;
            entryIndex++;
        }

        if(entryIndex!=-1) {

            if (entryIndex < 0 || entryIndex > bucket.size) {
                //Index should be between [0, size]
                throw new IndexOutOfBoundsException();
            }

            Object previousEntry;
            try {
                previousEntry = bucket.subStack(entryIndex).first;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException(StringHelper.join("Index: ", entryIndex));
            }
            bucket = bucket.minus(previousEntry);
        }

        MapEntry entry = new MapEntry<>(key, value);
        LinkedStack newBucket = new LinkedStack<>(entry, bucket);
        IntKeyTree tree = root.tree.put(hashCode, newBucket);
        return new PersistentHashMap<>(tree != root.tree ? new IntKeyMap<>(tree) : root,
                this.size - oldSize + newBucket.size);
    }

    public static final PersistentHashMap<Object, Object> EMPTY;

    static {
        EMPTY = new PersistentHashMap(IntKeyMap.EMPTY, 0);
    }
}
