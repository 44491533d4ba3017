/*
 * Has no members; implementing it only marks a class as this type.
 */
package unnamed;

public interface KindFilter {
}
