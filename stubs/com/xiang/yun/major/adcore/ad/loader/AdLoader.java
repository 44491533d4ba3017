package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;

/** Stand-in for the ad SDK's loader base: one link of a chain of loaders, with its state. */
public abstract class AdLoader {
    public int status;
    public String adKey;
    public String adId;
    public double price;
    public AdLoader nextLoader;

    public double getPrice() {
        return price;
    }

    public abstract void loadAd();

    public abstract void attachAdView(Activity activity);

    public abstract String getBiddingToken2();

    public abstract Object toJsonObject() throws Throwable;

    public void destroy() {
        nextLoader = null;
    }
}
