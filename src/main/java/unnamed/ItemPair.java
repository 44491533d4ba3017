/*
 * Holds two items in final fields; neither is checked, so either may be null.
 */
package unnamed;

public final class ItemPair {
    public final Item first;
    public final Item second;

    public ItemPair(Item first, Item second) {
        this.first = first;
        this.second = second;
    }
}
