package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's download listener; the app calls none of its members. */
public interface TTAppDownloadListener {
}
