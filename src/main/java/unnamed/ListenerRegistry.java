/*
 * Holds a process-wide on/off value in the static field global, which setEnabled writes and
 * isEnabled reads. It also offers a lazily created singleton whose listener list notifyListeners
 * walks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 开关状态注册表：保存开关值，并向监听器分发开关变更
 */
public class ListenerRegistry implements FlagRegistry {
    /**
     * Volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    public static volatile ListenerRegistry instance;
    public static boolean global;

    public static boolean flag;
    public final List<FlagReceiver> listeners = new ArrayList<>();

    /**
     * 当前开关是否开启
     *
     * @return 开关当前值
     */
    public static boolean isEnabled() {
        return global;
    }

    /**
     * 获取FlagRegistry单例实例
     *
     * @return FlagRegistry实现实例
     */
    public static FlagRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the listeners in list order on the caller's thread and leaves global unchanged.
     */
    public static void notifyListeners(ListenerRegistry registry, boolean newState) {
        for (FlagReceiver listener : registry.listeners) {
            listener.onFlagChanged(newState);
        }
    }

    public static boolean setEnabled(boolean enabled) {
        global = enabled;
        // Returns the value just written.
        return global;
    }
}
