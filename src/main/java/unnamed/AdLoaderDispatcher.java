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
        String eventSource = Strings.get("");

        // 根据事件类型分发不同的处理
        String eventTypeName = getTypeName(event);
        if (event == 1) {
            String activateAction = Strings.get("");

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
                forEachListener(new LoadRequest(data));
            }
        } else if (event == 3) {
            // 为所有槽位设置加载器
            forEachListener(slot -> slot.setLoader((AdLoader) data));
        }
    }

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
        String action = Strings.get("");

        // 触发槽位刷新
        slot.refresh();

        String status = Strings.get("");
        String isActive = selected ? Strings.get("") : Strings.get("");

        // 存在状态非空的槽位时不再继续处理
        boolean ignored = false;
        for (AdSlot2 candidate : items) {
            if (candidate.getState().isEmpty()) {
                continue;
            }
            String checkInfo = Strings.get("");
            candidate.refresh();
            String ignoreInfo = Strings.get("");
            ignored = true;
            break;
        }
        if (ignored) {
            String msg = Strings.get("");
            return;
        }

        String processInfo = Strings.get("");

        // 收集所有已加载广告的槽位
        ArrayList<LoaderEntry> loaded = new ArrayList<>();
        AdSlot2 current = null;

        for (AdSlot2 candidate : items) {
            if (candidate.isSelected()) {
                current = candidate;
            }

            if (candidate.getState().hasLoader()) {
                if (candidate.getState().getLoader() != null) {
                    LoaderEntry entry = new LoaderEntry();
                    entry.owner = candidate;
                    entry.loader = candidate.getState().getLoader();
                    loaded.add(entry);

                    String infoMsg = Strings.get("");
                    candidate.refresh();

                    String adInfo = Strings.get("");
                    String adKey = entry.loader.adKey;
                    String priceMsg = Strings.get("");
                    entry.loader.getPrice();
                    String weightMsg = Strings.get("");
                } else {
                    String warningMsg = Strings.get("");
                    candidate.refresh();

                    String waitMsg = Strings.get("");
                }
            } else {
                String checkingMsg = Strings.get("");
                candidate.refresh();

                String unknownMsg = Strings.get("");
            }
        }

        // 如果没有找到当前选中的槽位，直接返回
        if (current == null) {
            String errorMsg = Strings.get("");
            return;
        }

        String loadedMsg = Strings.get("");

        // 选择价格最高的加载器（相同价格时保留先出现的）
        LoaderEntry best = null;
        if (loaded.size() > 0) {
            for (LoaderEntry entry : loaded) {
                if (best == null || best.loader.getPrice() < entry.loader.getPrice()) {
                    best = entry;
                }
            }
        }

        // 根据是否有加载器进行不同的处理
        if (best != null) {
            String showMsg = Strings.get("");
            String adId = best.loader.adId;
            String idMsg = Strings.get("");
            String adKey = best.loader.adKey;
            String keyMsg = Strings.get("");
            best.loader.getPrice();

            // 绑定加载器到当前槽位并显示广告
            current.bind(best.loader);
            current.show();
        } else {
            String fallbackMsg = Strings.get("");
            current.fallback();
        }
    }

    public final <T> void forEachListener(Callback<AdSlot2> callback) {
        String iteratorLabel = Strings.get("");

        // 逐个回调所有槽位
        for (AdSlot2 slot : items) {
            callback.onResult(slot);
        }
    }

    public static final class LoaderEntry {
        public AdSlot2 owner;
        public AdLoader loader;
    }
}
