/*
 * Hands out one lazily created instance through a synchronized getter, so concurrent first calls
 * share it, and saves the banner switch as a boolean under KEY_ENABLED in the default store via
 * PreferenceStore.
 */
package unnamed;

import android.content.Context;

/** The banner switch, kept in the app's key-value store. */
public final class SettingsStore {
    public static final String KEY_ENABLED = "banner_enabled";
    private static SettingsStore instance;

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        PreferenceStore.getMmkv().encode(KEY_ENABLED, enabled);
    }
}
