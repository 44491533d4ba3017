package unnamed;

/** Hands the ad SDK's events to a group of ad slots. */
public interface AdDispatcher {
    void activate(AdSlot2 slot);

    void deactivate(AdSlot2 slot);

    void onLoadFailed(String reason);

    <T> void dispatch(int event, T data, Callback<T> nextStep);

    void addListener(AdSlot2 slot);

    void removeListener(AdSlot2 slot);
}
