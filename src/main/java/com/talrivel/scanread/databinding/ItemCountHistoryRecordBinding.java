/*
 * Holds a record item's cover image, selection image, count text and root layout. layoutRoot is
 * listed first in the constructor so the subclass can pass its root view for it.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountHistoryRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.common.frame.widget.CornerImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final com.common.frame.widget.MediumBoldTextView tvCount;
    public ItemCountHistoryRecordBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , com.common.frame.widget.CornerImageView ivCover
        , android.widget.ImageView ivSelect
        , com.common.frame.widget.MediumBoldTextView tvCount
    ) {
        // No observable fields are registered, matching a layout with no bound expressions.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvCount = tvCount;
    }
}
