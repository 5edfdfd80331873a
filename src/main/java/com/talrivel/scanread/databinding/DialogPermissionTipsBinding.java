/*
 * References to the five text views of the permission tips dialog, stored once; the binding has no
 * variables and observes nothing.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_permission_tips. No variables; boldTextView is set up by
 * DialogPermissionTipsBindingImpl on each full rebind.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView boldTextView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTips;

    /**
     * boldTextView is declared first among the fields but passed last, after tvTips; all five
     * share the TextView type, so a wrong argument order would compile and swap views without
     * warning.
     */
    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root
        , TextView cancelButton
        , TextView confirmButton
        , TextView tvContent
        , TextView tvTips
        , TextView boldTextView
    ) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
        this.boldTextView = boldTextView;
    }
}
