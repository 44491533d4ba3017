package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * One place where an ad can show. It is selected when it may show; its state says whether it is
 * busy (not empty) and which loader it has; the dispatcher binds the best loader to it to show.
 */
public class AdSlot2 {
    public final State state = new State();
    public boolean selected;
    public Object loadData;
    public AdLoader boundLoader;
    public boolean shown;
    public boolean fellBack;

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        selected = true;
    }

    public void load(Object data) {
        loadData = data;
    }

    public void setLoader(AdLoader loader) {
        state.loader = loader;
        state.loaded = true;
    }

    /** Describes the slot as it stands now. */
    public String refresh() {
        return "selected=" + selected + " busy=" + state.busy + " loaded=" + state.loaded;
    }

    public State getState() {
        return state;
    }

    public void bind(AdLoader loader) {
        boundLoader = loader;
    }

    public void show() {
        shown = true;
        state.busy = true;
    }

    public void fallback() {
        fellBack = true;
    }

    public static final class State {
        public boolean busy;
        public boolean loaded;
        public AdLoader loader;

        public boolean isEmpty() {
            return !busy;
        }

        public boolean hasLoader() {
            return loaded;
        }

        public AdLoader getLoader() {
            return loader;
        }
    }
}
