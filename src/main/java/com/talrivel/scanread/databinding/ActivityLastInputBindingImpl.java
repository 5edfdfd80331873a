/*
 * Wires an inflated layout with a LinearLayout root into ActivityLastInputBinding. mapBindings
 * fills a four-slot array from sViewsWithIds, and the private constructor casts slots 1 to 3 into
 * the parent's fields. It then tags the root and queues a bind. No variables or observables exist,
 * so binding only clears mDirtyFlags.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityLastInputBindingImpl extends ActivityLastInputBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three listed ids take slots 1 to 3 and the array needs length
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231027, 1);
        sViewsWithIds.put(2131231719, 2);
        sViewsWithIds.put(2131231430, 3);
    }

    public ActivityLastInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLastInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: etSearch is slot 1, recyclerView is slot 3 and
        // tvSure is slot 2. The root in slot 0 is a LinearLayout.
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the lone full-bind flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views; this only resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
