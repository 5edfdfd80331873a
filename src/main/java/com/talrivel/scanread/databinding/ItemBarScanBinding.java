/*
 * Exposes the single CornerImageView of a list item layout.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBarScanBinding extends ViewDataBinding {

    @NonNull
    public final com.common.frame.widget.CornerImageView ivBarImage;
    public ItemBarScanBinding(Object _bindingComponent, View _root
        , com.common.frame.widget.CornerImageView ivBarImage
    ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.ivBarImage = ivBarImage;
    }
}
