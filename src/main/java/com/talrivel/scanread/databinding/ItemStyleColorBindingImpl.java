/*
 * Binds a colour style item layout that has no variables. The constructor captures the root as
 * container and the id-mapped ImageView, and the dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a pass is pending.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStyleColorBindingImpl extends ItemStyleColorBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The sole id maps to slot 1, which becomes image.
        sViewsWithIds.put(2131231119, 1);
    }

    public ItemStyleColorBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Size 2 covers the root at slot 0 plus one id-mapped view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemStyleColorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root, so container is the layout's root view itself.
        super(component, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // Clears the root's binding tag once it has been captured.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and executeBindings simply clears it.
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
        // No views are bound, so a pass ends with hasPendingBindings returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
