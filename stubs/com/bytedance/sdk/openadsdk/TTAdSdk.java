// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve:
// only the members the app calls. Ads load at once, show an empty view and call back as a user's
// watching would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** How the stand-in's user watches: false = to the end (rewards verified), true = skips. */
    public static boolean userSkips = false;
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        manager = new TTAdManager();
        if (callback != null) callback.success();
    }

    public static TTAdManager getAdManager() {
        if (manager == null) manager = new TTAdManager();
        return manager;
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }
}
