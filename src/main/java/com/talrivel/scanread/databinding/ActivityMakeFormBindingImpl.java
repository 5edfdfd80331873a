/*
 * Binds the make-form layout. The public constructor lets ViewDataBinding.mapBindings collect the
 * layout's views into a 16-slot array, and the private constructor hands five of them to the
 * ActivityMakeFormBinding base as typed fields. No variable or observable field is bound, so the
 * dirty flags only track whether the initial pass has run. invalidateAll sets bit 0x1 and asks for
 * a rebind, and executeBindings clears the flags without writing to any view.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityMakeFormBindingImpl extends ActivityMakeFormBinding  {

    /**
     * Maps each listed view id to the array slot mapBindings stores that view in. Slot 0 is not
     * listed; it holds the root NestedScrollView, whose tag the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231827, 1);
        sViewsWithIds.put(2131231669, 2);
        sViewsWithIds.put(2131231668, 3);
        sViewsWithIds.put(2131231655, 4);
        sViewsWithIds.put(2131231654, 5);
        sViewsWithIds.put(2131231657, 6);
        sViewsWithIds.put(2131230921, 7);
        sViewsWithIds.put(2131231645, 8);
        sViewsWithIds.put(2131231688, 9);
        sViewsWithIds.put(2131231453, 10);
        sViewsWithIds.put(2131231703, 11);
        sViewsWithIds.put(2131231457, 12);
        sViewsWithIds.put(2131231704, 13);
        sViewsWithIds.put(2131231026, 14);
        sViewsWithIds.put(2131231706, 15);
    }

    public ActivityMakeFormBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 16 must be one more than the highest slot in sViewsWithIds, or the mapping would run
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real type in the layout, or building the binding throws
     * ClassCastException. Slots 14, 10, 12, 5 and 3 are passed in the order of the base
     * constructor's parameters.
     */
    private ActivityMakeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[14]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run once, since nothing else here sets a
     * bit.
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
     * No variable is stored; the method returns true for any variableId without reading variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so a field change never leads to a rebind through this
     * binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags under the lock is what turns hasPendingBindings false; no view is
     * written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding reads as pending even before invalidateAll runs. The
     * methods above read and write it under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
