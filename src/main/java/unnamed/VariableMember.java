/*
 * Has no members; implementing it adds only this type to a class.
 */
package unnamed;

public interface VariableMember {
}
