/*
 * Binds a splash layout rooted in a ConstraintLayout. mapBindings fills a four-slot array from
 * sViewsWithIds, and the FrameLayout at slot 1 becomes adContainer, while slots 2 and 3 are cast
 * to locals. The root's tag is cleared before setRootTag, and invalidateAll then schedules a pass
 * whose executeBindings only resets the dirty flag.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike ActivitySplashBindingImpl, the FrameLayout passed up here sits at slot 1, not
        // slot 2; the index in the constructor must match the slot this table assigns.
        sViewsWithIds.put(2131231534, 1);
        sViewsWithIds.put(2131231829, 2);
        sViewsWithIds.put(2131231167, 3);
    }

    public ActivitySplashAdBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivitySplashAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[1]
            );
        final android.widget.ImageView temp0 = (android.widget.ImageView) bindings[3];
        final android.view.View temp1 = (android.view.View) bindings[2];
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
                    // Any non-zero flag counts as pending, so the check holds from construction
                    // until executeBindings clears it.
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
