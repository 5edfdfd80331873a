// Stand-in for the NetEase QuickLogin SDK (com.netease.nis.quicklogin), which Maven Central does
// not serve: only the members the app calls. It shows no authorization page: prefetching finds a
// number at once, and onePass acts as the user would (ticks the privacy box if needed, presses
// the login button) and hands back a token and access code for the server's /user/oneclick.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public final class QuickLogin {
    /** The SIM's number (shown masked) and the carrier's access code the stand-in hands back. */
    public static String maskedNumber = "138****0001";
    public static String accessCode = "carrier-access-code-0001";
    /** False: no SIM with mobile data, so prefetching finds no number. */
    public static boolean hasNumber = true;
    /** False: the user presses login without ticking the privacy box, then leaves the page. */
    public static boolean userAgrees = true;
    private static QuickLogin instance;
    private static int tokens;
    private UnifyUiConfig uiConfig;

    private QuickLogin() {
    }

    public static QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String ydToken = "yd-token-" + (++tokens);
        post(() -> {
            if (hasNumber) listener.onGetMobileNumberSuccess(ydToken, maskedNumber);
            else listener.onGetMobileNumberError(ydToken, "no mobile number");
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String ydToken = "yd-token-" + (++tokens);
        post(() -> {
            ClickEventListener clicks = uiConfig == null ? null : uiConfig.clickEventListener;
            if (!userAgrees) {
                if (clicks != null) clicks.onClick(4, 0); // presses login with the box unticked
                if (uiConfig != null && uiConfig.loginListener != null) uiConfig.loginListener.onDisagreePrivacy(null, null);
                listener.onCancelGetToken();
                return;
            }
            if (clicks != null) {
                if (!uiConfig.privacyState) clicks.onClick(2, 1); // ticks the privacy box
                clicks.onClick(4, 1); // presses the login button with the box ticked
            }
            listener.onGetTokenSuccess(ydToken, accessCode);
        });
    }

    /** Closes the authorization page; the stand-in shows none. */
    public void quitActivity() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
