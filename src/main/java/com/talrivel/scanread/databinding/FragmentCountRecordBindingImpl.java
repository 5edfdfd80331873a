/*
 * Connects the two RecyclerViews and root of a record layout to FragmentCountRecordBinding.
 * mapBindings fills three slots, and the private constructor passes slot 2 first because the
 * superclass takes rvRecord before rvTab. The root has no field; it is cast only so its tag can be
 * cleared. A dirty flag is set at construction, and executeBindings clears it, as no data is bound
 * to the views.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCountRecordBindingImpl extends FragmentCountRecordBinding  {
    
    /**
     * Two entries, slots 1 and 2; each id must differ from the other, or one view would be lost.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231459, 1);
        sViewsWithIds.put(2131231457, 2);
    }

    public FragmentCountRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots hold the root at 0 plus the two mapped lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCountRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots are cast to RecyclerView, so swapping them compiles but swaps the two fields.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Ends construction with a rebind pending.
        invalidateAll();
    }

    /**
     * Resets the flag to 1 and requests a deferred rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending exactly while the flag is nonzero.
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
     * Accepts every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * False in every case; nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Just clears the flag.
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
