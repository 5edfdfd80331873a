/*
 * Implements the bullet-frame binding for a layout in which only the root is bound. The
 * constructor clears the root tag, registers itself on the root with setRootTag, then calls
 * invalidateAll to schedule a first rebind.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBulletFrameBindingImpl extends ActivityBulletFrameBinding  {

    public long mDirtyFlags = -1L;

    public ActivityBulletFrameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 1 leaves room only for slot 0, the root. The id table is null because no child view
        // is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityBulletFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the single dirty bit under the lock, then calls requestRebind outside it.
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
        // No view receives a value here, so clearing the flags is the whole effect, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
