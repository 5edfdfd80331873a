/*
 * Base type for a style item layout, exposing its single ImageView, which the subclass supplies
 * from the inflated layout.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;


    public ItemStyleBinding(Object _bindingComponent, View _root, ImageView image) {
        // The 0 tells the base that no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
