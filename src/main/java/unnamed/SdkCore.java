/*
 * Groups a fixed settings holder with a replaceable diagnostics holder whose logger writes each
 * call as one Android log entry.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/** The analytics core that hooks see: its config and its diagnostics log. */
public final class SdkCore {
    public final Config config = new Config();
    public Diagnostics diagnostics = new Diagnostics();

    public static final class Config {
        public Object eventSettings;
    }

    public static final class Diagnostics {
        public final Logger logger = new Logger();
    }

    public static final class Logger {
        public void log(int level, List<String> tags, String message, Throwable error) {
            // Tags are comma-joined into one tag; the error's stack trace follows the message
            // after a newline, and is empty when the error is null.
            Log.println(level, String.join(",", tags), message + "\n" + Log.getStackTraceString(error));
        }
    }
}
