/*
 * Base type for a colour style item, holding its root ConstraintLayout as container and its
 * ImageView, both passed in by the subclass.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStyleColorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;


    public ItemStyleColorBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageView image) {
        // Zero observable fields are registered with the base.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
    }
}
