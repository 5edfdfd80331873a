// Part of the stand-in for the Pangle ads SDK, which Maven Central does not serve: what its ads
// share (the media extra info the app reports, the interaction type, the download listener).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class StandInAd {
    private static int requests;
    final Context context;
    final AdSlot slot;
    private final Map<String, Object> extra = new HashMap<>();
    private View view;

    StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        extra.put("request_id", "request-" + (++requests));
        extra.put("tag_id", String.valueOf(slot.codeId));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** The ad's empty view. */
    View view() {
        if (view == null) view = new FrameLayout(context);
        return view;
    }

    /** Runs what the user's watching causes, after the caller's current work, on the main thread. */
    static void later(Runnable watching) {
        new Handler(Looper.getMainLooper()).post(watching);
    }
}
