/*
 * Reads and writes typed values by key; each call fetches the default MMKV instance through the
 * mmkv getter, and reads return the caller's default when the key is missing.
 */
package unnamed

import com.tencent.mmkv.MMKV

/** The app's key-value settings, kept in the default MMKV store. */
object PreferenceStore {
    @JvmStatic
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getLong(key: String, defaultValue: Long) = mmkv.getLong(key, defaultValue)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int) = mmkv.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean) = mmkv.getBoolean(key, defaultValue)
}
