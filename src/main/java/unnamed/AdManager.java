package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Starts and stops the app's ads. Once started, the ad SDK's refresh is posted to the app's
 * handler as message REFRESH, unless start is told not to.
 */
public final class AdManager {
    public static final int REFRESH = 1;
    private static AdManager instance;
    public Handler handler;
    public boolean started;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void start(boolean earlyInit, boolean asyncInit, boolean nonBlock, boolean doNotDispatchRefresh) {
        started = true;
        if (!doNotDispatchRefresh && handler != null) {
            handler.sendEmptyMessage(REFRESH);
        }
    }

    public void destroy() {
        started = false;
        if (handler != null) {
            handler.removeMessages(REFRESH);
            handler = null;
        }
    }
}
