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
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DragView dragPanel;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView resultList;

    public FragmentIdentifyBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
            DragView dragView, LinearLayout linearLayout, RecyclerView recyclerView) {
        // 0 observable fields; this layout binds no data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = constraintLayout;
        this.dragPanel = dragView;
        this.bottomBar = linearLayout;
        this.resultList = recyclerView;
    }

}
