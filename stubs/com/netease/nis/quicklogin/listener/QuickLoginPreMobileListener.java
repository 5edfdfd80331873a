// Stand-in for the NetEase QuickLogin SDK's QuickLoginPreMobileListener, which Maven Central does
// not serve.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {
    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
