/*
 * Builds a DialogVideoTeachBinding from an inflated tree. mapBindings locates the root and the two
 * mapped views in a three-slot array, and the private constructor casts them into btnClose,
 * rootLayout and videoView. The root's plain tag is cleared and the binding is registered on the
 * root. The single dirty flag is then set, and executeBindings clears it without applying any
 * data.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogVideoTeachBindingImpl extends DialogVideoTeachBinding  {
    
    /**
     * videoView's id maps to slot 1 and btnClose's id to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231824, 1);
        sViewsWithIds.put(2131230872, 2);
    }

    public DialogVideoTeachBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 equals the root slot plus the two mapped slots; it must exceed the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogVideoTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of btnClose, rootLayout, videoView, so the slots
        // read 2, 0, 1. A SurfaceView that is not at slot 1 would make the cast throw.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SurfaceView) bindings[1]
            );
        // rootLayout holds slot 0, the root itself, so this clears the root's tag after mapping.
        rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Leaves the binding with a pending rebind.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then schedules the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, false only after executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields, so changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag is all a rebind does here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
