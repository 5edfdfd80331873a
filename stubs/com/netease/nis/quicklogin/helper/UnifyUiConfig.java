// Stand-in for the NetEase QuickLogin SDK's UnifyUiConfig, which Maven Central does not serve: only
// the builder calls OauthActivity makes. The stand-in draws no page, so it keeps only what its
// simulated user acts on: the privacy box's start state and the click and login listeners.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.LoginListener;

/**
 * Builder copies the privacy box's start state and the two listeners into final fields that
 * QuickLogin reads when it plays the user's clicks, and build ignores its Context.
 */
public final class UnifyUiConfig {
    public final boolean privacyState;
    public final ClickEventListener clickEventListener;
    public final LoginListener loginListener;

    UnifyUiConfig(Builder b) {
        privacyState = b.privacyState;
        clickEventListener = b.clickEventListener;
        loginListener = b.loginListener;
    }

    public static final class Builder {
        private boolean privacyState;
        private ClickEventListener clickEventListener;
        private LoginListener loginListener;

        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }
        public Builder setClickEventListener(ClickEventListener l) { clickEventListener = l; return this; }
        public Builder setLoginListener(LoginListener l) { loginListener = l; return this; }
        /**
         * Every setter from here to the end drops its argument and only returns the builder, so
         * the custom view and its click listener, colours, sizes, offsets, texts and protocol
         * links take no effect, whereas the NetEase SDK uses them to lay out its authorization
         * page.
         */
        public Builder addCustomView(View view, String viewId, int positionType, View.OnClickListener l) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarDarkColor(boolean dark) { return this; }
        public Builder setLogoIconName(String name) { return this; }
        public Builder setLogoIconDrawable(Drawable drawable) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoTopYOffset(int offset) { return this; }
        public Builder setMaskNumberColor(int color) { return this; }
        public Builder setMaskNumberSize(int size) { return this; }
        public Builder setMaskNumberTypeface(Typeface typeface) { return this; }
        public Builder setMaskNumberTopYOffset(int offset) { return this; }
        public Builder setSloganSize(int size) { return this; }
        public Builder setSloganColor(int color) { return this; }
        public Builder setSloganTopYOffset(int offset) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLoginBtnBackgroundRes(String name) { return this; }
        public Builder setLoginBtnWidth(int width) { return this; }
        public Builder setLoginBtnHeight(int height) { return this; }
        public Builder setLoginBtnTextSize(int size) { return this; }
        public Builder setLoginBtnBottomYOffset(int offset) { return this; }
        public Builder setPrivacyTextStart(String text) { return this; }
        public Builder setProtocolText(String text) { return this; }
        public Builder setProtocolLink(String link) { return this; }
        public Builder setProtocol2Text(String text) { return this; }
        public Builder setProtocol2Link(String link) { return this; }
        public Builder setPrivacyTextEnd(String text) { return this; }
        public Builder setPrivacyTextColor(int color) { return this; }
        public Builder setPrivacyProtocolColor(int color) { return this; }
        public Builder setPrivacySize(int size) { return this; }
        public Builder setPrivacyBottomYOffset(int offset) { return this; }
        public Builder setPrivacyMarginLeft(int margin) { return this; }
        public Builder setPrivacyMarginRight(int margin) { return this; }
        public Builder setPrivacyTextMarginLeft(int margin) { return this; }
        public Builder setCheckBoxGravity(int gravity) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean center) { return this; }
        public Builder setPrivacyTextLayoutGravity(int gravity) { return this; }
        public Builder setPrivacyCheckBoxWidth(int width) { return this; }
        public Builder setPrivacyCheckBoxHeight(int height) { return this; }
        public Builder setHidePrivacyCheckBox(boolean hide) { return this; }
        public Builder setCheckedImageName(String name) { return this; }
        public Builder setUnCheckedImageName(String name) { return this; }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
