/*
 * Holds the login screen's nine views together with the LoginViewModel variable. A subclass
 * constructs it with every view; the view model arrives later through setVariable, and this class
 * leaves it null until then.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.ui.login.LoginViewModel;

/**
 * Views of activity_login and its LoginViewModel. The phone and code edits and the check box
 * are bound two ways to the view model's fields, which the 3 passed to the parent observes.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Since checkBox, codeEdit and phoneEdit are bound two ways, a checked state or text set from
     * code also writes through to the view model, not only user input.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final TextView getCodeButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView privacyAgreementText;

    @NonNull
    public final ImageView qqLoginButton;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final ImageView wechatLoginButton;

    /** Set through setVariable(BR.viewModel, ...). */
    @Bindable
    protected LoginViewModel viewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root
        , CheckBox checkBox
        , EditText codeEdit
        , EditText phoneEdit
        , ImageView qqLoginButton
        , ImageView wechatLoginButton
        , TextView getCodeButton
        , TextView loginButton
        , TextView privacyAgreementText
        , TextView userAgreementText
    ) {
        // Three slots, one per view model field behind the two edits and the check box; the
        // parent's table is sized to this count, so an index 3 or higher would fall outside it and
        // adding a bound field needs a larger number.
        super(_bindingComponent, _root, 3);
        // Assignments follow the parameter order, which groups views by class (CheckBox,
        // EditTexts, ImageViews, TextViews) rather than by field order.
        this.checkBox = checkBox;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.qqLoginButton = qqLoginButton;
        this.wechatLoginButton = wechatLoginButton;
        this.getCodeButton = getCodeButton;
        this.loginButton = loginButton;
        this.privacyAgreementText = privacyAgreementText;
        this.userAgreementText = userAgreementText;
    }
}
