/*
 * Binds a layout of 21 view slots. The constructor maps views into an array through an id table,
 * passes typed slots to the superclass, then marks the binding dirty. Its only state is one
 * dirty-flag word guarded by the instance lock. invalidateAll sets bit 1 and requests a rebind,
 * and executeBindings takes and clears the flags, then marks selectedLayout as selected through
 * BindingAdapterKt when bit 1 was set. No variable or observable field feeds the binding, so every
 * pass applies the same constant.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talrivel.scanread.R;

import com.common.frame.base.BindingAdapterKt;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry: slot 0 is
     * the root, and mapBindings fills slot 1 without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(2131230938, 3);
        sViewsWithIds.put(2131231661, 4);
        sViewsWithIds.put(2131231676, 5);
        sViewsWithIds.put(2131231685, 6);
        sViewsWithIds.put(2131231709, 7);
        sViewsWithIds.put(2131231432, 8);
        sViewsWithIds.put(2131230927, 9);
        sViewsWithIds.put(2131231157, 10);
        sViewsWithIds.put(2131231210, 11);
        sViewsWithIds.put(2131231114, 12);
        sViewsWithIds.put(2131231247, 13);
        sViewsWithIds.put(2131231732, 14);
        sViewsWithIds.put(2131231665, 15);
        sViewsWithIds.put(2131231208, 16);
        sViewsWithIds.put(2131231148, 17);
        sViewsWithIds.put(2131231733, 18);
        sViewsWithIds.put(2131231694, 19);
        sViewsWithIds.put(2131231455, 20);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x1, so a new binding holds exactly one
     * pending bit.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 21 must be one more than the highest slot in sViewsWithIds, which is 20. The
        // null argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (ImageView) bindings[17], (LinearLayout) bindings[11],
                (LinearLayout) bindings[13], (LinearLayout) bindings[1], (RecyclerView) bindings[8],
                (RecyclerView) bindings[20], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[14],
                (TextView) bindings[18]);
        // views with ids that have no field in the binding
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
        ImageView firstImageView = (ImageView) bindings[12];
        ImageView secondImageView = (ImageView) bindings[10];
        LinearLayout extraLayout = (LinearLayout) bindings[16];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        // Removes the tag that identified this view during mapping. The root's tag is cleared the
        // same way before setRootTag stores the binding on it.
        this.selectedLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after selectedLayout is assigned, because the pass it schedules calls an
        // adapter on that view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step. An invalidateAll that comes after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is the only flag invalidateAll sets. After construction dirtyFlags is 0x1, so 0x1
        // & 0x1 is nonzero and the adapter runs; a later pass with no new invalidate sees 0 and
        // skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.isSelect(this.selectedLayout, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
