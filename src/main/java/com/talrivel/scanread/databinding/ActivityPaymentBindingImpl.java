/*
 * Binds the payment layout. mapBindings fills a 23-slot array, and the private constructor passes
 * fifteen views (images, layouts, a RecyclerView and text views) to the ActivityPaymentBinding
 * base. Two adapters run when executeBindings finds bit 0x1, which invalidateAll sets:
 * BindingAdapterKt.setStatusBarMarginTop on topImage and BindingAdapterKt.isSelect on
 * selectedLayout. No variable or observable field is tracked here, so both adapters run once per
 * invalidateAll.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    /**
     * Slots 0 to 2 are not listed. They hold the root ConstraintLayout, selectedLayout (slot 1)
     * and topImage (slot 2), whose tags the constructor clears. Slots 3 to 22 are filled by id,
     * hence the 23-slot array below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231153, 3);
        sViewsWithIds.put(2131231229, 4);
        sViewsWithIds.put(2131231695, 5);
        sViewsWithIds.put(2131231696, 6);
        sViewsWithIds.put(2131231218, 7);
        sViewsWithIds.put(2131231661, 8);
        sViewsWithIds.put(2131231676, 9);
        sViewsWithIds.put(2131231685, 10);
        sViewsWithIds.put(2131231709, 11);
        sViewsWithIds.put(2131230997, 12);
        sViewsWithIds.put(2131231652, 13);
        sViewsWithIds.put(2131231653, 14);
        sViewsWithIds.put(2131231455, 15);
        sViewsWithIds.put(2131230927, 16);
        sViewsWithIds.put(2131231157, 17);
        sViewsWithIds.put(2131231210, 18);
        sViewsWithIds.put(2131231114, 19);
        sViewsWithIds.put(2131231693, 20);
        sViewsWithIds.put(2131231697, 21);
        sViewsWithIds.put(2131231117, 22);
    }

    public ActivityPaymentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * The argument order must follow the ActivityPaymentBinding constructor's parameters. Swapping
     * two slots of the same type would compile and silently bind the wrong view.
     */
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            );
        // Tags are cleared after mapping for the two views with binding expressions and for the
        // root.
        this.topImage.setTag(null);
        this.selectedLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 so the first executeBindings applies both
        // adapters.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so only invalidateAll leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock; the adapters then run outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both adapters receive the literal true, so rerunning them gives the same input every
            // time.
            BindingAdapterKt.setStatusBarMarginTop(this.topImage, true);
            BindingAdapterKt.isSelect(this.selectedLayout, true);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
