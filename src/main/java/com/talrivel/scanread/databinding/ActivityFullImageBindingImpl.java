/*
 * Binds a layout whose root RelativeLayout is the only view handed to ActivityFullImageBinding.
 * mapBindings fills a two-slot array, and slot 0 becomes imageLayout. The constructor then tags
 * the root with this binding and requests one bind. With no variables or observables, every bind
 * pass just clears mDirtyFlags.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFullImageBindingImpl extends ActivityFullImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the single listed id takes slot 1 and the array needs
        // length 2.
        sViewsWithIds.put(2131231063, 1);
    }

    public ActivityFullImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFullImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            );
        // imageLayout is slot 0, the root view itself, so this clears the root's plain tag.
        this.imageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There is nothing to write; clearing the flags makes hasPendingBindings false until
        // invalidateAll sets flag 0x1 again.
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
