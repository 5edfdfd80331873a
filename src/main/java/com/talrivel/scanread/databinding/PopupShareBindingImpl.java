/*
 * Binds a share popup layout that has no variables. The constructor maps the root and three
 * id-mapped rows, passes the rows to the base and clears the root's tag. mDirtyFlags, held under
 * the object's lock, only records that a pass is pending until executeBindings clears it.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupShareBindingImpl extends PopupShareBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot 1 entry feeds llShare, slot 2 llDelete and slot 3 llFeedback.
        sViewsWithIds.put(2131231241, 1);
        sViewsWithIds.put(2131231216, 2);
        sViewsWithIds.put(2131231220, 3);
    }

    public PopupShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Size 4 covers the root at slot 0 plus three id-mapped rows.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private PopupShareBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, gets no field in this binding; only its tag is cleared below.
        super(component, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves a pass pending so hasPendingBindings is true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is cleared by executeBindings and never tested.
                mDirtyFlags = 1;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
