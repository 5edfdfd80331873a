/*
 * Holds direct references to five views of a record list item: a container, a rounded image, an
 * add area, a category label and a number label. A subclass resolves them from an inflated layout
 * and passes them to the constructor. No data variables are declared here.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;

public abstract class ItemCountRecordBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRecord;

    @NonNull
    public final CornerImageView ivImg;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvNumber;

    public ItemCountRecordBinding(Object _bindingComponent, View _root,
        ConstraintLayout clRecord, CornerImageView ivImg,
        LinearLayout llAdd, TextView tvCategory, TextView tvNumber) {
        // The 0 is the count of observed fields passed to ViewDataBinding, so no field changes are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.clRecord = clRecord;
        this.ivImg = ivImg;
        this.llAdd = llAdd;
        this.tvCategory = tvCategory;
        this.tvNumber = tvNumber;
    }
}
