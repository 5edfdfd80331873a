// Stand-in for the Pangle ads SDK's TTFullScreenVideoAd, which Maven Central does not serve: only
// the members the app calls. Showing calls back as a user's watching would: shown, then finished
// (or skipped when TTAdSdk.userSkips is set), then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public final class TTFullScreenVideoAd extends StandInAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        final boolean skips = TTAdSdk.userSkips;
        later(() -> {
            l.onAdShow();
            if (skips) l.onSkippedVideo();
            else l.onVideoComplete();
            l.onAdClose();
        });
    }
}
