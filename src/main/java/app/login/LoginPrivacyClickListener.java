/*
 * Click handler that gates an action on a privacy check. When the reference in helper.e is empty
 * or not checked, it passes 4, 0 to LoginUiHelper.b, clears button.a's flag and gives the login
 * listener first say. If the listener does not handle it, a confirmation dialog is shown, or a
 * toast when no protocol text view exists. When the check is already set, it passes 4, 1, sets
 * button.a's flag and forwards the click to the container.
 */
package app.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.netease.nis.quicklogin.view.FastClickButton;

public final class LoginPrivacyClickListener implements View.OnClickListener {
    public final LoginUiHelper helper;
    public final FastClickButton button;
    public final ViewGroup container;
    public final Activity activity;

    public LoginPrivacyClickListener(LoginUiHelper helper, FastClickButton button, ViewGroup container, Activity activity) {
        this.helper = helper;
        this.button = button;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginUiHelper helper = this.helper;
        // The refusal path is taken either when LoginUtils.hasValue finds no value or when the box
        // is unchecked.
        if (!LoginUtils.hasValue(helper.e) || !helper.e.get().isChecked()) {
            if (button.a != null) button.a.checked = false;
            LoginUiHelper.b(helper, 4, 0);
            LoginListener loginListener = helper.c_3.getLoginListener();
            LinearLayout privacyLayout = activity.findViewById(R.id.protocol_ll);
            TextView protocolText = null;
            if (privacyLayout != null)
                protocolText = privacyLayout.findViewById(R.id.yd_quick_login_privacy_text);
            if (protocolText != null) {
                try {
                    // If the listener returns true from onDisagreePrivacy, it has handled the
                    // refusal itself and no dialog is built.
                    if (loginListener == null || !loginListener.onDisagreePrivacy(protocolText, this.button)) {
                        // A configured dialog text is used as it is. An empty one falls back to
                        // text that LoginUtils.buildPrivacyText builds from the configuration,
                        // between fixed opening and closing phrases.
                        CharSequence privacyText = TextUtils.isEmpty(helper.c_3.getPrivacyDialogText()) ?
                                LoginUtils.buildPrivacyText(0,
                                        helper.c_3, "请您仔细阅读", "，点击“确定”，表示您已经阅读并同意以上协议")
                                : helper.c_3.getPrivacyDialogText();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                .setMessage(privacyText)
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming ticks the box. When getPrivacyDialogAuto is
                                        // true, the button is clicked again, so its click handling
                                        // reruns with the box now checked.
                                        LoginPrivacyClickListener.this.helper.e.get().setChecked(true);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        if (LoginPrivacyClickListener.this.helper.c_3.getPrivacyDialogAuto()) {
                                            LoginPrivacyClickListener.this.button.performClick();
                                        }
                                    }
                                }).setNegativeButton("取消", new CancelClickListener()
                                );
                        AlertDialog alertDialog = builder.create();
                        // The dialog is not shown while the activity is finishing, and the styling
                        // below is then skipped.
                        if (!activity.isFinishing()) {
                            alertDialog.show();
                        }
                        TextView textView = alertDialog.findViewById(android.R.id.message);
                        // An unshown dialog has no message view to style.
                        if (textView == null) return;
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Unit 2 is scaled pixels. A configured size of 0 counts as unset and
                        // falls back to 13.
                        textView.setTextSize(2, helper.c_3.getPrivacyDialogTextSize() != 0.0f ? helper.c_3.getPrivacyDialogTextSize() : 13.0f);
                    }
                } catch (Exception e) {
                    // Any failure while building or showing the dialog is printed, and the click
                    // ends there.
                    e.printStackTrace();
                }
            } else {
                // Without the protocol layout or its text view, a long toast stands in for the
                // dialog.
                Toast.makeText(helper.b, R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
            }
        } else {
            LoginUiHelper.b(helper, 4, 1);
            if (button.a != null) button.a.checked = true;
            // The container's own click handler carries the action forward once the check is set.
            container.performClick();
        }
    }
}
