/*
 * Carries an event's JSON properties, which are null until they are set.
 */
package unnamed;

import org.json.JSONObject;

public final class EventRecord {
    public JSONObject properties;
}
