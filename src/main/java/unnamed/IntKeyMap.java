package unnamed;

/** A persistent map from int keys, over an {@link IntKeyTree}. */
public final class IntKeyMap<V> {
    public static final IntKeyMap<Object> EMPTY = new IntKeyMap<>(IntKeyTree.EMPTY);
    public final IntKeyTree<V> tree;

    public IntKeyMap(IntKeyTree<V> tree) {
        this.tree = tree;
    }
}
