/*
 * Binds a layout rooted in a LinearLayout. mapBindings fills a two-slot array, with sViewsWithIds
 * placing one FrameLayout in slot 1, and the constructor then tags the root and schedules a first
 * rebind. Nothing is bound, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecognitionBindingImpl extends ActivityRecognitionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231060, 1);
    }

    public ActivityRecognitionBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 2 sizes the array for the root at slot 0 and the one mapped view; any slot number in
        // sViewsWithIds must stay below 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            );
        final android.widget.FrameLayout temp0 = (android.widget.FrameLayout) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Returns true for every id and stores nothing; no method here reads a variable.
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
