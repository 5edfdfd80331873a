/*
 * Binds a layout whose root is a ConstraintLayout. At construction, mapBindings walks the view
 * tree into a four-slot array, and sViewsWithIds places three id-marked views in slots 1 to 3. The
 * FrameLayout in slot 3 goes to the base class. The layout has no variables or observed fields, so
 * the dirty flag only records that one pass of executeBindings is due: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQueryBindingImpl extends ActivityQueryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings fills; slot 0 holds the
        // root, so numbering starts at 1.
        sViewsWithIds.put(2131231262, 1);
        sViewsWithIds.put(2131231422, 2);
        sViewsWithIds.put(2131231182, 3);
    }

    public ActivityQueryBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[3]
            );
        final com.talrivel.scanread.widget.LoadingView temp0 = (com.talrivel.scanread.widget.LoadingView) bindings[1];
        final android.widget.TextView temp1 = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
