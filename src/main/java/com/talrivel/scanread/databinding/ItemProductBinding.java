/*
 * Holds the views of a product row (an image and two TextViews, message and source) plus a
 * bindable Info.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemProductBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.common.frame.widget.CornerImageView imageView;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView source;
    // variables
    @Bindable
    public com.talrivel.scanread.bean.Info mInfo;

    public ItemProductBinding(Object _bindingComponent, View _root
        , com.common.frame.widget.CornerImageView imageView
        , android.widget.TextView message
        , android.widget.TextView source
    ) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.message = message;
        this.source = source;
    }

    // In ItemProductBindingImpl this stores the Info, sets flag bit 0x1 and requests a rebind, so
    // the next pass rewrites all views.
    public abstract void setInfo(@Nullable com.talrivel.scanread.bean.Info Info);
}
