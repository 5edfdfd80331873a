/*
 * Exposes the single TextView of an item layout.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentLabelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvLabel;
    public ItemCommentLabelBinding(Object _bindingComponent, View _root
        , android.widget.TextView tvLabel
    ) {
        // Registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.tvLabel = tvLabel;
    }
}
