/*
 * Binds a layout's root and its two id-mapped views into DialogTeachBinding. mapBindings fills a
 * three-slot array: slot 1 goes to btnClose and slot 2 to btnTeach. The root in slot 0 has no
 * field and is cast only so its tag can be cleared. The dirty flag is set when construction ends
 * and is cleared by executeBindings without touching any view.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogTeachBindingImpl extends DialogTeachBinding  {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230872, 1);
        sViewsWithIds.put(2131230886, 2);
    }

    public DialogTeachBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: the root at 0 and the two mapped ids at 1 and 2. A larger map would need this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views' real classes; if slot 1 were not an ImageView,
        // construction would throw ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Starts the binding dirty, with a rebind requested.
        invalidateAll();
    }

    /**
     * Replaces the flag with 1 and defers the actual pass to requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero means pending, so this is true from construction until executeBindings runs.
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
     * Ignores the value and reports success for every id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; the two views are left as they are.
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
