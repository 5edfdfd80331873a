// Stand-in for the NetEase QuickLogin SDK's LoginListener, which Maven Central does not serve.
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public abstract class LoginListener {
    /** Return true to handle the unticked privacy box yourself. */
    public boolean onDisagreePrivacy(TextView privacyTv, Button btnLogin) {
        return false;
    }
}
