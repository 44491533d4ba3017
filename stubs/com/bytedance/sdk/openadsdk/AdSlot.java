package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's ad request: it keeps what the builder was given. */
public class AdSlot {
    public String codeId;
    public boolean supportDeepLink;
    public int adCount;
    public float expressWidth, expressHeight;
    public int imageWidth, imageHeight;
    public int orientation;
    public String bid;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { slot.supportDeepLink = support; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }
        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }
        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }
        public Builder withBid(String bid) { slot.bid = bid; return this; }
        public AdSlot build() { return slot; }
    }
}
