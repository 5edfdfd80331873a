/*
 * Holds three views of a template row: a rounded image and two text labels. A subclass passes them
 * in after resolving them from the inflated layout, and no variables are declared.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;

public abstract class ItemCountTemplateBinding extends ViewDataBinding {

    @NonNull
    public final CornerImageView ivImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUse;

    public ItemCountTemplateBinding(Object _bindingComponent, View _root,
        CornerImageView ivImg, TextView tvName, TextView tvUse) {
        // The 0 is the count of observed fields, so no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvUse = tvUse;
    }
}
