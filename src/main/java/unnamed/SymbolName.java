/*
 * Empty interface; it serves only as a type classes can implement.
 */
package unnamed;

public interface SymbolName {
}
