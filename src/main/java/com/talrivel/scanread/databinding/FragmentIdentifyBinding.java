/*
 * Stores four views of an identify layout as final, non-null fields set once by the constructor: a
 * ConstraintLayout, a DragView, a LinearLayout and a RecyclerView. The four parameters have four
 * distinct types, so a caller that passes a view in the wrong position gets a compile error
 * instead of a silently swapped field.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.DragView;

public abstract class FragmentIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPhotographPurchase;
    @NonNull
    public final DragView dragPanel;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView resultList;

    public FragmentIdentifyBinding(Object _bindingComponent, View _root, ConstraintLayout clPhotographPurchase,
            DragView dragPanel, LinearLayout bottomBar, RecyclerView resultList) {
        // 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.clPhotographPurchase = clPhotographPurchase;
        this.dragPanel = dragPanel;
        this.bottomBar = bottomBar;
        this.resultList = resultList;
    }

}
