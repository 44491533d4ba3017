/*
 * Hears when a load starts and when it finishes, with the loader, and reports its own priority.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public interface AdLoadListener {
    void onAdStart(LoadCallback callback);

    void onAdLoaded(AdLoader loader, LoadCallback callback);

    int getPriority();
}
