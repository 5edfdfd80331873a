/*
 * Binds a layout with one RecyclerView into FragmentFormRecordBinding. mapBindings fills a
 * two-slot array, the root at 0 and the list at 1. The root is cast only so its tag can be
 * cleared, and then this binding is registered on it. The binding starts dirty with a rebind
 * scheduled, and executeBindings clears that state without changing the list.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFormRecordBindingImpl extends FragmentFormRecordBinding  {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id; it goes to slot 1, which the constructor casts to RecyclerView.
        sViewsWithIds.put(2131231430, 1);
    }

    public FragmentFormRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the root plus one mapped view. Adding an id at slot 2 would require raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFormRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at slot 1 is not a RecyclerView, construction throws ClassCastException.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view for later retrieval.
        setRootTag(root);
        // Starts dirty so a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the flag with 1 and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has zeroed the flag.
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
     * Reports success for any id but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields, so this never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass does nothing but reset the flag.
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
