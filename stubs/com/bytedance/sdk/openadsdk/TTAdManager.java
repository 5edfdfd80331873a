// Stand-in for the Pangle ads SDK's TTAdManager, which Maven Central does not serve: only the
// members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
