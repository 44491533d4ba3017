package com.xiang.yun.major.adcore.ad.data;

/** Stand-in for the ad SDK's native ad of a position; o000Oo00() destroys it. */
public class NativeAd {
    public final String position;
    public boolean destroyed;

    public NativeAd(String position) {
        this.position = position;
    }

    public void o000Oo00() {
        destroyed = true;
    }
}
