// Stand-in for the Pangle ads SDK's TTSplashAd, which Maven Central does not serve: only the
// members the app calls. Its view is empty; once that view is on screen the ad calls back as a
// user's watching would: shown, then its time over (or skipped when TTAdSdk.userSkips is set).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public final class TTSplashAd extends StandInAd {
    private AdInteractionListener listener;
    private boolean shown;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, AdSlot slot) {
        super(context, slot);
        view().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) return;
                shown = true;
                final boolean skips = TTAdSdk.userSkips;
                later(() -> {
                    if (listener == null) return;
                    listener.onAdShow(v, getInteractionType());
                    if (skips) listener.onAdSkip();
                    else listener.onAdTimeOver();
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
