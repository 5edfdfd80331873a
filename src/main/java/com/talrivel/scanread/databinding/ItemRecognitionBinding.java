/*
 * Holds the views of a recognition row, two ImageViews and a title TextView, for callers to set
 * directly; there are no bindable variables.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemRecognitionBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView title;

    public ItemRecognitionBinding(Object _bindingComponent, View _root
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.TextView title
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.title = title;
    }
}
