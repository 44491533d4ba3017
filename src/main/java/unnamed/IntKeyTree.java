package unnamed;

/** A persistent binary search tree on int keys: put copies the path it changes, never a node. */
public final class IntKeyTree<V> {
    public static final IntKeyTree<Object> EMPTY = new IntKeyTree<>(0, null, null, null);
    public final int key;
    public final V value;
    public final IntKeyTree<V> left;
    public final IntKeyTree<V> right;

    private IntKeyTree(int key, V value, IntKeyTree<V> left, IntKeyTree<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
    }

    public V get(int k) {
        IntKeyTree<V> node = this;
        while (node.left != null) {
            if (k == node.key) {
                return node.value;
            }
            node = k < node.key ? node.left : node.right;
        }
        return null;
    }

    /** The tree with k mapped to v; this same tree when it maps k to v already. */
    @SuppressWarnings("unchecked")
    public IntKeyTree<V> put(int k, V v) {
        if (left == null) {
            IntKeyTree<V> empty = (IntKeyTree<V>) EMPTY;
            return new IntKeyTree<>(k, v, empty, empty);
        }
        if (k == key) {
            return v == value ? this : new IntKeyTree<>(k, v, left, right);
        }
        if (k < key) {
            IntKeyTree<V> newLeft = left.put(k, v);
            return newLeft == left ? this : new IntKeyTree<>(key, value, newLeft, right);
        }
        IntKeyTree<V> newRight = right.put(k, v);
        return newRight == right ? this : new IntKeyTree<>(key, value, left, newRight);
    }
}
