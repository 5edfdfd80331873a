package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.DragView;

/**
 * Views of the identify screen, including a DragView and a list. Every field is final and
 * non-null, assigned once in the constructor.
 */
public abstract class FragmentIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final DragView dragView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentIdentifyBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
            DragView dragView, LinearLayout linearLayout, RecyclerView recyclerView) {
        // 0 observable fields; this layout binds no data.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.dragView = dragView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

}
