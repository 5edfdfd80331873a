/*
 * Turns an inflated template row into an ItemCountTemplateBinding. mapBindings fills a five-slot
 * array, with four views placed by id and the root in slot 0, and the private constructor casts
 * three of them into the superclass fields. The dirty flag only marks a pending first pass, and
 * executeBindings clears it without writing to any view.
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

import com.common.frame.widget.CornerImageView;

public class ItemCountTemplateBindingImpl extends ItemCountTemplateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids fill slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(2131231132, 1);
        sViewsWithIds.put(2131231686, 2);
        sViewsWithIds.put(2131231118, 3);
        sViewsWithIds.put(2131231732, 4);
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemCountTemplateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemCountTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivImg, slot 2 tvName and slot 4 tvUse.
        super(bindingComponent, root, (CornerImageView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after setRootTag so the queued pass belongs to a fully set up binding.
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
        // Every id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
