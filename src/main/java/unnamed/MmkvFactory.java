/*
 * Opens the MMKV store whose id is the given name.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class MmkvFactory {
    public static MMKV create(String name) {
        return MMKV.mmkvWithID(name);
    }
}
