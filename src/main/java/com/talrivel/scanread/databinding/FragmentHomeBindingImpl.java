/*
 * Turns an inflated home layout into a FragmentHomeBinding. mapBindings places the root and
 * fourteen mapped views into a 15-slot array, and the private constructor casts slots in
 * superclass parameter order. The root is cast only to clear its tag, and the binding is
 * registered on it. A single dirty flag is set at the end of construction and is cleared by
 * executeBindings, which applies no data.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.frame.widget.MediumBoldTextView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {
    
    /**
     * Fourteen ids map to slots 1 through 14; each key must be unique, since a repeated id would
     * overwrite its slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231728, 1);
        sViewsWithIds.put(2131231667, 2);
        sViewsWithIds.put(2131231584, 3);
        sViewsWithIds.put(2131231132, 4);
        sViewsWithIds.put(2131231722, 5);
        sViewsWithIds.put(2131231657, 6);
        sViewsWithIds.put(2131231647, 7);
        sViewsWithIds.put(2131231209, 8);
        sViewsWithIds.put(2131231726, 9);
        sViewsWithIds.put(2131231243, 10);
        sViewsWithIds.put(2131231727, 11);
        sViewsWithIds.put(2131230923, 12);
        sViewsWithIds.put(2131231128, 13);
        sViewsWithIds.put(2131231129, 14);
    }

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 is one root slot plus fourteen mapped slots, so the largest slot, 14, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FragmentHomeBinding constructor's order, but slots follow
        // sViewsWithIds; for example, tvFormMode reads slot 2 and ivHideHelp reads slot 14. Any
        // cast that does not match the layout's view type fails at construction.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (MediumBoldTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view so it can be found from there.
        setRootTag(root);
        // Leaves a rebind pending once construction finishes.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then defers the pass to requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, e.g. right after construction.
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
     * Returns true for any id, storing nothing.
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
     * Only the flag is reset; the views are left untouched.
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
