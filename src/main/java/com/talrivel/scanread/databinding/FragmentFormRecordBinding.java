/*
 * Wraps a single RecyclerView of a layout in a final field that the constructor sets once.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFormRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentFormRecordBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
