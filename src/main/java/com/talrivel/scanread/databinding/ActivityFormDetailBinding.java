/*
 * Gives typed access to the six views of the form detail screen, two lists and four text labels,
 * fixed at construction and never reassigned here.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_form_detail. No variables.
 */
public abstract class ActivityFormDetailBinding extends ViewDataBinding {
    /**
     * Neither categoryRecycler nor formDetailRecycler gets an adapter from this class.
     */
    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final TextView coNameText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final RecyclerView formDetailRecycler;

    @NonNull
    public final TextView formMarkText;

    @NonNull
    public final TextView formNameText;

    /**
     * Both RecyclerViews come first and the TextViews follow in an order unlike the field list, so
     * the subclass must pass its arguments in exactly this sequence.
     */
    protected ActivityFormDetailBinding(Object _bindingComponent, View _root
        , RecyclerView categoryRecycler
        , RecyclerView formDetailRecycler
        , TextView coNameText
        , TextView formNameText
        , TextView createTimeText
        , TextView formMarkText
    ) {
        super(_bindingComponent, _root, 0);
        this.categoryRecycler = categoryRecycler;
        this.formDetailRecycler = formDetailRecycler;
        this.coNameText = coNameText;
        this.formNameText = formNameText;
        this.createTimeText = createTimeText;
        this.formMarkText = formMarkText;
    }
}
