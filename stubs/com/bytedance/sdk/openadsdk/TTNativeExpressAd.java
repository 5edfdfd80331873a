// Stand-in for the Pangle ads SDK's TTNativeExpressAd, which Maven Central does not serve: only the
// members the app calls. render() succeeds at once with an empty view and reports it shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class TTNativeExpressAd extends StandInAd {
    private ExpressAdInteractionListener listener;
    private final TTAdDislike dislike = new TTAdDislike();

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        return view();
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    public void render() {
        if (listener == null) return;
        listener.onRenderSuccess(view(), slot.expressWidth, slot.expressHeight);
        listener.onAdShow(view(), getInteractionType());
    }
}
