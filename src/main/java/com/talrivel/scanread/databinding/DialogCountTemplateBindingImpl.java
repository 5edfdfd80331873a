/*
 * Maps six slots under a ConstraintLayout root, gives slots 3 and 5 to DialogCountTemplateBinding,
 * and casts three more views that have ids to locals. Its state is a single dirty-flag word.
 * invalidateAll sets bit 1 and requests a rebind, executeBindings clears it without writing to any
 * view, and hasPendingBindings reports whether it is nonzero.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;

public class DialogCountTemplateBindingImpl extends DialogCountTemplateBinding {

    /**
     * Ids for slots 1 to 5. Slot 0 is the root and has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231728, 1);
        sViewsWithIds.put(2131231725, 2);
        sViewsWithIds.put(2131231117, 3);
        sViewsWithIds.put(2131231149, 4);
        sViewsWithIds.put(2131231430, 5);
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCountTemplateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCountTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClose is slot 3 and recyclerView is slot 5. If the id table changes, these indices
        // must move with it.
        super(bindingComponent, root, (ImageView) bindings[3], (RecyclerView) bindings[5]);
        // views with ids that have no field in the binding
        ImageView secondImageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[2];
        MediumBoldTextView titleTextView = (MediumBoldTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root after the root's mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no bound values, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
