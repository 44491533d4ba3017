package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Stand-in for the ad SDK's loader interface. */
public interface TTAdNative {
    void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
