/*
 * Turns an inflated record item into an ItemCountRecordBinding. mapBindings walks the root and
 * fills a seven-slot array, using sViewsWithIds to place views found by id, and the private
 * constructor casts the slots into the typed fields. With no variables, the dirty flag only
 * records that a first pass is pending, and executeBindings clears it without writing to any view.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;

public class ItemCountRecordBindingImpl extends ItemCountRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231206, 1);
        sViewsWithIds.put(2131230930, 2);
        sViewsWithIds.put(2131231132, 3);
        sViewsWithIds.put(2131231687, 4);
        sViewsWithIds.put(2131231645, 5);
        sViewsWithIds.put(2131231120, 6);
    }

    /**
     * Every bit is set until the constructor calls invalidateAll, so hasPendingBindings is true
     * from the start.
     */
    public long mDirtyFlags = -1L;

    public ItemCountRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemCountRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 becomes clRecord, slot 1 llAdd, slot 5
        // tvCategory and slot 4 tvNumber.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (CornerImageView) bindings[3],
            (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
