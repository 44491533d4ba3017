/*
 * Base for configuration items that are identified by a string key and carry clickable, visible,
 * preload and selected flags. Subclasses supply the key and fill themselves from a JSON entry.
 * Equality and hashing use only the key, so items with the same key match in sets and maps
 * whatever their flags.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public abstract class KeyedConfigItem {

    public boolean isClickable;

    public boolean isVisible;

    public boolean isPreload;

    public boolean isSelected;

    /**
     * isPreload starts as false here, and isSelected starts as false in both constructors.
     */
    public KeyedConfigItem(boolean isClickable, boolean isVisible) {
        this.isClickable = isClickable;
        this.isVisible = isVisible;
        this.isPreload = false;
    }


    public KeyedConfigItem(boolean isClickable, boolean isVisible,boolean isPreload) {
        this.isClickable = isClickable;
        this.isVisible = isVisible;
        this.isPreload = isPreload;
    }

    public abstract String getKey();

    public abstract boolean fillFromJson(JSONObject jsonEntry);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof KeyedConfigItem)) {
            return false;
        } else {
            KeyedConfigItem other = (KeyedConfigItem) obj;
            return Objects.equals(this.getKey(), other.getKey());
        }
    }

    @Override
    public int hashCode() {
        // This requires a non-null key, although equals accepts null keys.
        return this.getKey().hashCode();
    }
}
