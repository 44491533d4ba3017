/*
 * Receives the new on or off state of a switch.
 */
package unnamed;

public interface FlagReceiver {
    void onFlagChanged(boolean enabled);
}
