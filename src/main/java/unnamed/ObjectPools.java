/*
 * Only nests Factory, a callback whose create method supplies an object.
 */
package unnamed;

public final class ObjectPools {
    public interface Factory {
        Object create();
    }
}
