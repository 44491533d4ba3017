package unnamed;

import java.util.Objects;

/** Pairs are the same items when they hold the same two objects, the same contents when equal. */
public final class DefaultPairEquality implements PairEquality {
    @Override
    public boolean areItemsTheSame(ItemPair a, ItemPair b) {
        return a.first == b.first && a.second == b.second;
    }

    @Override
    public boolean areContentsTheSame(ItemPair a, ItemPair b) {
        return Objects.equals(a.first, b.first) && Objects.equals(a.second, b.second);
    }

    public static final class Holder {
        public static final DefaultPairEquality INSTANCE = new DefaultPairEquality();
    }
}
