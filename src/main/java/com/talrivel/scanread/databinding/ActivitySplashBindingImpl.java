/*
 * Binds a second splash layout. mapBindings walks the ConstraintLayout root into four slots; the
 * FrameLayout at slot 2 goes up as splashContainer, and the image views at slots 1 and 3 are only
 * cast. With no variables, the only state is one dirty flag, which invalidateAll sets to 0x1 and
 * executeBindings resets to 0 under the object's lock.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231133, 1);
        // This id is the one ActivityQueryBindingImpl maps to slot 3; both bindings read its view
        // as a FrameLayout and pass it to their base class.
        sViewsWithIds.put(2131231182, 2);
        sViewsWithIds.put(2131231167, 3);
    }

    public ActivitySplashBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[2]
            );
        final android.widget.ImageView temp0 = (android.widget.ImageView) bindings[1];
        final android.widget.ImageView temp1 = (android.widget.ImageView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            // requestRebind runs after the lock is released, so scheduling does not hold this
            // binding's monitor.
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
