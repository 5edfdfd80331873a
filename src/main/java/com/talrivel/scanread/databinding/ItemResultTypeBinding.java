/*
 * Holds the single ImageView of a result type row; the layout has no bindable variables.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemResultTypeBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;

    public ItemResultTypeBinding(Object _bindingComponent, View _root
        , android.widget.ImageView imageView
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
