package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the teach dialog. Only the image and text views get fields; the root is reached
 * through getRoot().
 */
public abstract class DialogTeachBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public DialogTeachBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textView) {
        // 0 observable fields, so onFieldChange in the subclass never has anything to track.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

}
