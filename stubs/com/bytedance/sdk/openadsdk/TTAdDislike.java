// Stand-in for the Pangle ads SDK's TTAdDislike, which Maven Central does not serve: the stand-in's
// user never dislikes an ad, so the callback is only kept.
package com.bytedance.sdk.openadsdk;

public final class TTAdDislike {
    DislikeInteractionCallback callback;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }
}
