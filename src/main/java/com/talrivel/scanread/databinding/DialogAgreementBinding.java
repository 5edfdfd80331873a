/*
 * Typed references to the four text views of the agreement dialog, stored once by the constructor;
 * nothing is observed.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_agreement. No variables.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrivateAgree;

    /**
     * Here the parameter order equals the field order, so views land in fields of the same name as
     * long as the subclass passes them in this order.
     */
    protected DialogAgreementBinding(Object _bindingComponent, View _root
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvContent
        , TextView tvPrivateAgree
    ) {
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvPrivateAgree = tvPrivateAgree;
    }
}
