/*
 * Declares identity and content comparisons between ItemPair values, with a nested test for single
 * Items, and a shared instance from DefaultPairEquality's holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PairEquality {

    interface ItemEquality {
        boolean isSame(@NotNull Item a, @NotNull Item b);
    }

    /**
     * Set once, when the interface is initialized.
     */
    PairEquality INSTANCE = createInstance();
    boolean areItemsTheSame(@NotNull ItemPair a, @NotNull ItemPair b);
    boolean areContentsTheSame(@NotNull ItemPair a, @NotNull ItemPair b);

    static PairEquality createInstance() {
        return DefaultPairEquality.Holder.INSTANCE;
    }
}
