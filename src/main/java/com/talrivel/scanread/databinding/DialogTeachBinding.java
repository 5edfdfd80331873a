/*
 * Exposes two views of a layout, an ImageView and a TextView, as final fields that the constructor
 * sets once for DialogTeachBindingImpl.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTeachBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnTeach;

    public DialogTeachBinding(Object _bindingComponent, View _root, ImageView btnClose, TextView btnTeach) {
        // 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnTeach = btnTeach;
    }

}
