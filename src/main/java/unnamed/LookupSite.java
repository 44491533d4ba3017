/*
 * Declares no methods; a class implementing it gains only this type.
 */
package unnamed;

public interface LookupSite {
}
