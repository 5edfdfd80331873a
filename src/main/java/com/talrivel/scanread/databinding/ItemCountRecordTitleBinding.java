/*
 * Holds two views of a title row, a selection image and a medium-bold title label, both supplied
 * by a subclass after the layout is inflated. No variables or observed fields are declared.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;

public abstract class ItemCountRecordTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final MediumBoldTextView titleText;

    public ItemCountRecordTitleBinding(Object _bindingComponent, View _root,
        ImageView ivSelect, MediumBoldTextView titleText) {
        // The 0 observed fields means onFieldChange is never driven by value changes.
        super(_bindingComponent, _root, 0);
        this.ivSelect = ivSelect;
        this.titleText = titleText;
    }
}
