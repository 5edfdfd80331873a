/*
 * Holds direct references to the six views of one form-record list row (four text views, a root
 * layout and a selection image), so code that fills the row reaches them without view lookups. A
 * subclass passes each view to the protected constructor, and every reference is final and fixed
 * from then on.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;

/**
 * Views of item_form_record. No variables.
 */
public abstract class ItemFormRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final MediumBoldTextView formNameText;

    @NonNull
    public final ConstraintLayout formRoot;

    @NonNull
    public final ImageView ivSelect;

    protected ItemFormRecordBinding(Object _bindingComponent, View _root
        , ConstraintLayout formRoot
        , ImageView ivSelect
        , TextView categoryText
        , TextView companyText
        , MediumBoldTextView formNameText
        , TextView createTimeText
    ) {
        // The 0 is the number of observable local fields the binding tracks; with no layout
        // variables, nothing here rebinds on its own.
        super(_bindingComponent, _root, 0);
        this.formRoot = formRoot;
        this.ivSelect = ivSelect;
        this.categoryText = categoryText;
        this.companyText = companyText;
        this.formNameText = formNameText;
        this.createTimeText = createTimeText;
    }
}
