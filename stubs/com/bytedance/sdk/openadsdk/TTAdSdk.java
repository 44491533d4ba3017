package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

/** Stand-in for the ad SDK's entry point: a load answers with one ad. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static final class TTAdManager {
        public String getBiddingToken(AdSlot slot, boolean isSplash, int adType) {
            return slot.codeId + ":" + adType;
        }

        public TTAdNative createAdNative(Context context) {
            // Answers at once with one ad, never onError; the real SDK loads asynchronously.
            return (slot, listener) -> listener.onNativeExpressAdLoad(
                    Collections.singletonList(new TTNativeExpressAd(context)));
        }
    }
}
