package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two lists of the count-record screen. The Impl fills rvRecord from slot 2 and
 * rvTab from slot 1, not in id order.
 */
public abstract class FragmentCountRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final RecyclerView rvTab;

    public FragmentCountRecordBinding(Object _bindingComponent, View _root, RecyclerView rvRecord,
            RecyclerView rvTab) {
        super(_bindingComponent, _root, 0);
        this.rvRecord = rvRecord;
        this.rvTab = rvTab;
    }

}
