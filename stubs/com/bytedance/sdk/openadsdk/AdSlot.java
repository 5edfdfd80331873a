// Stand-in for the Pangle ads SDK's AdSlot, which Maven Central does not serve: only the builder
// calls the app makes; the stand-in keeps the code id and the template size.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    public static final int TYPE_INTERACTION_AD = 2;

    final String codeId;
    final float expressWidth;
    final float expressHeight;

    AdSlot(Builder b) {
        codeId = b.codeId;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidth = widthDp;
            expressHeight = heightDp;
            return this;
        }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder supportRenderControl() { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
