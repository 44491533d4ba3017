/*
 * Keeps an ordered list of AdSlot2 slots and coordinates them. Activating and deactivating a slot
 * both run updateSelection. That method stops if any slot reports a non-empty state. Otherwise it
 * binds the highest-priced loader found among the slots to the last selected slot and shows it, or
 * calls fallback when there is none. dispatch handles event codes: 1 selects every unselected
 * slot, 2 sends a LoadRequest to the slots only once, and 3 passes the data to every slot as its
 * loader.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理一组广告槽位（AdSlot2）的调度分发器
 * 负责槽位激活、状态管理和事件分发
 */
public class AdLoaderDispatcher implements AdDispatcher {
    public static final String TAG_KEY = Strings.get("");
    public final List<AdSlot2> items = new ArrayList<>();
    /**
     * Nothing here resets this flag, so event 2 is forwarded at most once per dispatcher.
     */
    public boolean loadRequested = false;

    public AdLoaderDispatcher(String name) {
    }

    @Override
    public void activate(AdSlot2 slot) {
        updateSelection(slot, true);
    }

    @Override
    public void deactivate(AdSlot2 slot) {
        updateSelection(slot, false);
    }

    @Override
    public void onLoadFailed(String reason) {
    }

    @Override
    public <T> void dispatch(int event, T data, Callback<T> nextStep) {
        // 根据事件类型分发不同的处理
        if (event == 1) {
            // 选中所有尚未选中的槽位
            for (AdSlot2 slot : items) {
                if (!slot.isSelected()) {
                    slot.select();
                }
            }
        } else if (event == 2) {
            // 加载请求只分发一次
            if (!loadRequested) {
                loadRequested = true;
                // The LoadRequest is used as the per-slot callback, so it is invoked once for each
                // registered slot.
                forEachListener(new LoadRequest(data));
            }
        } else if (event == 3) {
            // 为所有槽位设置加载器
            forEachListener(slot -> slot.setLoader((AdLoader) data));
        }
    }

    /**
     * Maps codes 1 to 3 to their stored strings. Any other code yields an empty string.
     */
    public final String getTypeName(int type) {
        if (type == 1) {
            return Strings.get("");
        }
        if (type == 2) {
            return Strings.get("");
        }
        if (type == 3) {
            return Strings.get("");
        }
        return "";
    }

    @Override
    public void addListener(AdSlot2 slot) {
        items.add(slot);
    }

    @Override
    public void removeListener(AdSlot2 slot) {
        items.remove(slot);
    }

    /**
     * 更新广告槽位的选择状态
     * 根据广告加载状态决定显示广告还是降级处理
     *
     * @param slot     广告槽位
     * @param selected 请求的选择状态
     */
    public final void updateSelection(AdSlot2 slot, boolean selected) {
        // 触发槽位刷新
        slot.refresh();

        // 存在状态非空的槽位时不再继续处理
        boolean ignored = false;
        // The first slot with a non-empty state is refreshed a second time and ends the whole
        // update, so no binding or fallback happens.
        for (AdSlot2 candidate : items) {
            if (candidate.getState().isEmpty()) {
                continue;
            }
            candidate.refresh();
            ignored = true;
            break;
        }
        if (ignored) {
            return;
        }

        // 收集所有已加载广告的槽位
        ArrayList<LoaderEntry> loaded = new ArrayList<>();
        // Ends as the last selected slot in list order when several are selected.
        AdSlot2 current = null;

        for (AdSlot2 candidate : items) {
            if (candidate.isSelected()) {
                current = candidate;
            }

            // A slot that reports hasLoader but returns a null loader is still refreshed, but it
            // cannot win.
            if (candidate.getState().hasLoader()) {
                if (candidate.getState().getLoader() != null) {
                    LoaderEntry entry = new LoaderEntry();
                    entry.owner = candidate;
                    entry.loader = candidate.getState().getLoader();
                    loaded.add(entry);

                    candidate.refresh();
                } else {
                    candidate.refresh();
                }
            } else {
                candidate.refresh();
            }
        }

        // 如果没有找到当前选中的槽位，直接返回
        if (current == null) {
            // With no selected slot, nothing is bound and fallback is not called either.
            return;
        }

        // 选择价格最高的加载器（相同价格时保留先出现的）
        LoaderEntry best = null;
        if (loaded.size() > 0) {
            for (LoaderEntry entry : loaded) {
                // The strict comparison keeps the earlier entry on a tie. For prices 3, 5, 5, the
                // first entry priced 5 wins.
                if (best == null || best.loader.getPrice() < entry.loader.getPrice()) {
                    best = entry;
                }
            }
        }

        // 根据是否有加载器进行不同的处理
        if (best != null) {
            // 绑定加载器到当前槽位并显示广告
            current.bind(best.loader);
            current.show();
        } else {
            // Reached when no slot supplied a non-null loader.
            current.fallback();
        }
    }

    public final void forEachListener(Callback<AdSlot2> callback) {
        // 逐个回调所有槽位
        for (AdSlot2 slot : items) {
            // Slots are visited in insertion order. A callback that adds or removes slots during
            // the loop makes the ArrayList iterator throw ConcurrentModificationException.
            callback.onResult(slot);
        }
    }

    /**
     * Pairs a loader with the slot it was taken from.
     */
    public static final class LoaderEntry {
        public AdSlot2 owner;
        public AdLoader loader;
    }
}
