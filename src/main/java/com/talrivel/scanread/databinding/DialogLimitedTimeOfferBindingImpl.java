/*
 * Maps fifteen view slots under a LinearLayout root, passes eight of them to
 * DialogLimitedTimeOfferBinding, and applies two fixed adapter calls when bit 1 is dirty. The
 * constructor clears the mapping tags of selectedLayout, the root and boldTextView, and stores the
 * binding on the root. It then calls invalidateAll, which sets bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock; when bit 1 was set, it marks
 * selectedLayout as selected and turns on fake bold for boldTextView.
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

import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.NoPaddingTextView;

public class DialogLimitedTimeOfferBindingImpl extends DialogLimitedTimeOfferBinding {

    /**
     * Ids for slots 3 to 14. Slots 0, 1 and 2 have no entry: slot 0 is the root, and mapBindings
     * fills the other two without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231679, 3);
        sViewsWithIds.put(2131231691, 4);
        sViewsWithIds.put(2131231660, 5);
        sViewsWithIds.put(2131231721, 6);
        sViewsWithIds.put(2131231700, 7);
        sViewsWithIds.put(2131231665, 8);
        sViewsWithIds.put(2131230927, 9);
        sViewsWithIds.put(2131231157, 10);
        sViewsWithIds.put(2131231210, 11);
        sViewsWithIds.put(2131231114, 12);
        sViewsWithIds.put(2131231642, 13);
        sViewsWithIds.put(2131231117, 14);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLimitedTimeOfferBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DialogLimitedTimeOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[14], (LinearLayout) bindings[11],
                (LinearLayout) bindings[2], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[7], (NoPaddingTextView) bindings[1]);
        // views with ids that have no field in the binding
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
        ImageView firstImageView = (ImageView) bindings[12];
        ImageView secondImageView = (ImageView) bindings[10];
        TextView firstTextView = (TextView) bindings[5];
        TextView secondTextView = (TextView) bindings[3];
        TextView thirdTextView = (TextView) bindings[6];
        // Clears the mapping tags on the two views that receive adapter calls and on the root,
        // before setRootTag reuses the root's tag.
        this.selectedLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.boldTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The snapshot and the reset happen together under the lock, so an invalidateAll that
        // races with this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: invalidateAll leaves dirtyFlags at 0x1, so the mask gives 1 and both
        // adapters run. A second pass with no new invalidate sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.isSelect(this.selectedLayout, true);
            // Both arguments are constants, so repeating this pass always applies the same state.
            BindingAdapterKt.setFakeBoldText(this.boldTextView, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
