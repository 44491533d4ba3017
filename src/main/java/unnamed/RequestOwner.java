/*
 * Declares nothing; classes implement it only to be seen as this type.
 */
package unnamed;

public interface RequestOwner {
}
