/*
 * Turns an inflated menu row into an ItemMineBinding. mapBindings fills a four-slot array, with
 * the root in slot 0 and three views found by id in slots 1 to 3. The dirty flag only marks a
 * pending first pass, and executeBindings clears it without writing to any view.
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

import com.talrivel.scanread.R;

public class ItemMineBindingImpl extends ItemMineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231778, 1);
        // This key comes from R.id.line, while the other two are numeric ids; together they fill
        // slots 1 to 3.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(2131231528, 3);
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes line, slot 3 space and slot 1 tvTitle.
        super(bindingComponent, root, (View) bindings[2], (View) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
