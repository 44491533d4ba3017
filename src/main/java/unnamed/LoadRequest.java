package unnamed;

/** Hands the load data to each slot it is given. */
public final class LoadRequest<T> implements Callback<AdSlot2> {
    public final T data;

    public LoadRequest(T data) {
        this.data = data;
    }

    @Override
    public void onResult(AdSlot2 slot) {
        slot.load(data);
    }
}
