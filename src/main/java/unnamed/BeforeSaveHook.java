/*
 * Runs a check on an event record before it is saved: the shared context must have event settings
 * and diagnostics. Any failure is caught, so saving is never stopped here.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

import org.json.JSONObject;

public class BeforeSaveHook {
    public final SdkCore context;

    public BeforeSaveHook(SdkCore context) {
        this.context = context;
    }

    public void onBeforeSave(EventRecord eventRecord) {
        // Any failure here, including the null checks below, is logged where there is a log, and
        // not rethrown.
        try {
            JSONObject properties = eventRecord.properties;
            // A null map becomes an empty one, which fails the length test below, so the record's
            // properties stay null.
            if (properties == null) {
                properties = new JSONObject();
            }
            Objects.requireNonNull(context.config.eventSettings);
            Objects.requireNonNull(context.diagnostics);
            // A non-empty map is stored back as the same object, so the record's properties are
            // left as they were.
            if (properties.length() > 0) {
                eventRecord.properties = properties;
            }
        } catch (Throwable e) {
            if (context.diagnostics != null) {
                context.diagnostics.logger.log(4, Collections.singletonList("LifeHook"), "Do beforeEventSave failed", e);
            }
        }
    }
}
