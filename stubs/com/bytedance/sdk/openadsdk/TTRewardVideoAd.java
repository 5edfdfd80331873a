// Stand-in for the Pangle ads SDK's TTRewardVideoAd, which Maven Central does not serve: only the
// members the app calls. Showing calls back as a user's watching would: shown, then finished with
// the reward verified, or skipped when TTAdSdk.userSkips is set; then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class TTRewardVideoAd extends StandInAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        final RewardAdInteractionListener l = listener;
        if (l == null) return;
        final boolean skips = TTAdSdk.userSkips;
        later(() -> {
            l.onAdShow();
            if (skips) {
                l.onSkippedVideo();
            } else {
                l.onVideoComplete();
                l.onRewardVerify(true, 1, sceneName, 0, "");
                l.onRewardArrived(true, 0, new Bundle());
            }
            l.onAdClose();
        });
    }
}
