/*
 * Declares a two-argument equality test for non-null ComparedValue instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EqualityPredicate {
    boolean areEqual(@NotNull ComparedValue a, @NotNull ComparedValue b);
}
