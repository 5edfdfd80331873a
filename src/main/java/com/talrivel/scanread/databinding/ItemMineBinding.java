/*
 * Holds three views of a menu row, two plain views and a text label, supplied by a subclass.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final View space;

    @NonNull
    public final TextView tvTitle;

    public ItemMineBinding(Object _bindingComponent, View _root,
        View topDivider, View bottomDivider, TextView mineLabel) {
        super(_bindingComponent, _root, 0);
        // The first View argument is stored as line, the second as space, and the TextView as
        // tvTitle.
        this.line = topDivider;
        this.space = bottomDivider;
        this.tvTitle = mineLabel;
    }
}
