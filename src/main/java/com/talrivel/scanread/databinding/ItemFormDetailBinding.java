/*
 * Holds a detail row's root ConstraintLayout and its rounded icon, both passed in by a subclass
 * after the layout is inflated. No variables are declared.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;

public abstract class ItemFormDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CornerImageView detailIcon;

    public ItemFormDetailBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, CornerImageView detailIcon) {
        // The 0 observed fields means no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.detailIcon = detailIcon;
    }
}
