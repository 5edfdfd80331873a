/*
 * Turns an inflated tab item into an ItemCountRecordTabBinding. mapBindings fills a two-slot
 * array, with the root in slot 0 and the label, found through sViewsWithIds, in slot 1. The dirty
 * flag only tracks whether the first pass has run, and executeBindings clears it without touching
 * a view.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;

public class ItemCountRecordTabBindingImpl extends ItemCountRecordTabBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231720, 1);
    }

    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemCountRecordTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemCountRecordTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MediumBoldTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's lookup tag is cleared, so the root's tag now refers to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Queues executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
