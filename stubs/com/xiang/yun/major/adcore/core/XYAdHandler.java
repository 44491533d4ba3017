package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdError;
import unnamed.AdEventListener;

/**
 * Stand-in for the ad SDK's handler of one ad position: load() reports a loaded ad on the main
 * thread, show() shows a loaded ad (or reports that it can't) to the listener.
 */
public class XYAdHandler {
    public final Activity activity;
    public final String position;
    public final AdEventListener listener;
    public boolean loaded;

    public XYAdHandler(Activity activity, String position, AdEventListener listener) {
        this.activity = activity;
        this.position = position;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (loaded) {
            listener.onAdShowed();
        } else {
            listener.onAdShowFailed(new AdError("not loaded: " + position));
        }
    }
}
