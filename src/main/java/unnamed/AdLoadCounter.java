/*
 * Counts ad loads whose loader ends in status 6 or 4, and keeps the running total in an MMKV store
 * so it survives restarts. The constructor opens the store and seeds the in-memory count from a
 * stored integer. Each qualifying onAdLoaded raises the count under a write lock, reports the new
 * value as text to the callback, and then writes it back. Start events are ignored, and the
 * priority is fixed at 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载次数统计器
 * 记录处于特定加载状态的广告次数并持久化存储
 */
public class AdLoadCounter implements AdLoadListener {
    public static final String defaultKey = Strings.get("");
    public static final String countKey = Strings.get("");
    /**
     * Only the write lock is taken, and the count is read and written inside it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV store;
    public int count;

    public AdLoadCounter() {
        store = MmkvFactory.create(Strings.get(""));
        // 从持久化存储加载历史次数
        count = store.getInt(Strings.get(""), 0);
    }

    @Override
    public void onAdStart(LoadCallback callback) {
        // 统计器不需要处理开始事件
    }

    @Override
    public void onAdLoaded(AdLoader loader, LoadCallback callback) {
        // A null loader is ignored and nothing is counted.
        if (loader == null) {
            return;
        }

        // 仅状态为 6 或 4 时计数
        if (loader.status == 6 || loader.status == 4) {
            // 加锁更新计数
            lock.writeLock().lock();
            try {
                // If the count was 2, the callback receives "3" and 3 is stored. The callback must
                // be an AdCallback, or the cast throws before the value is stored.
                count = count + 1;
                ((AdCallback) callback).onResult(String.valueOf(count));

                // 持久化存储最新计数
                store.encode(countKey, count);
            } finally {
                // 确保释放锁
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
