/*
 * Maps six slots under a ConstraintLayout root and passes five text views to
 * DialogPermissionTipsBinding. On each pass with bit 1 dirty, it turns on fake bold for
 * boldTextView through BindingAdapterKt. The constructor clears the mapping tags of the root and
 * boldTextView, stores the binding on the root and calls invalidateAll, so the first pass applies
 * the bold.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.base.BindingAdapterKt;

public class DialogPermissionTipsBindingImpl extends DialogPermissionTipsBinding {

    /**
     * Ids for slots 2 to 5. Slot 0 is the root, and slot 1 has no entry, so mapBindings fills it
     * without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231747, 2);
        sViewsWithIds.put(2131231777, 3);
        sViewsWithIds.put(2131230881, 4);
        sViewsWithIds.put(2131230885, 5);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPermissionTipsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tag of the view that executeBindings later makes bold.
        this.boldTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so the check below uses a stable value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x1, so the mask is nonzero and the bold is applied. A
        // later pass without an invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setFakeBoldText(this.boldTextView, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll, including the one in the constructor, and the
            // next executeBindings.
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
