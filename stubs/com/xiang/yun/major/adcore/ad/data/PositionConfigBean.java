package com.xiang.yun.major.adcore.ad.data;

/** Stand-in for the ad SDK's position config: the ad id of one source of a position. */
public class PositionConfigBean {
    public static class PositionConfigItem {
        public String adId;
    }
}
