/*
 * Turns an inflated record row into an ItemFormRecordBinding. mapBindings fills a seven-slot
 * array, placing six views by id and the root in slot 0, and the private constructor casts them
 * and passes them up in the superclass's parameter order. The binding has no variables: its dirty
 * flag only marks whether the first pass is pending, and executeBindings clears it.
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

import com.common.frame.widget.MediumBoldTextView;

public class ItemFormRecordBindingImpl extends ItemFormRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The six ids fill slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(2131231148, 1);
        sViewsWithIds.put(2131230922, 2);
        sViewsWithIds.put(2131231668, 3);
        sViewsWithIds.put(2131231724, 4);
        sViewsWithIds.put(2131231654, 5);
        sViewsWithIds.put(2131231646, 6);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemFormRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemFormRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 1, 6, 5, 3, 4, so argument order does not follow slot
        // order. Slot 3 is the only medium-bold label.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[1],
            (TextView) bindings[6], (TextView) bindings[5], (MediumBoldTextView) bindings[3],
            (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass only after setRootTag has stored this binding on the root.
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
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
