/*
 * Maps two slots, the ConstraintLayout root and one TextView that has an id, and passes only the
 * component and root to DialogMakingBinding. It tracks a dirty flag guarded by the instance lock.
 * invalidateAll, called from the constructor, sets bit 1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogMakingBindingImpl extends DialogMakingBinding {

    /**
     * One id, for slot 1. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231728, 1);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMakingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogMakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // view with an id that has no field in the binding
        TextView titleTextView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root after the root's mapping tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view takes a value, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
