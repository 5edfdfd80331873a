package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two lists of the count-record screen. The Impl fills recyclerView1 from slot 2 and
 * recyclerView2 from slot 1, not in id order.
 */
public abstract class FragmentCountRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;

    public FragmentCountRecordBinding(Object _bindingComponent, View _root, RecyclerView recyclerView1,
            RecyclerView recyclerView2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

}
