/*
 * Fills the DialogShareCountBinding fields from an inflated view tree and keeps a one-value dirty
 * state. The public constructor has mapBindings walk the tree once. Each view whose id is a key in
 * sViewsWithIds goes into that key's slot, and the root goes into slot 0. The private constructor
 * then casts the slots to the field types. After construction the binding is dirty and a rebind is
 * requested, while executeBindings only clears the flag because there are no variables or observed
 * fields to apply.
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
import com.talrivel.scanread.R;

import com.common.frame.widget.CornerImageView;
import com.common.frame.widget.MediumBoldTextView;

public class DialogShareCountBindingImpl extends DialogShareCountBinding  {
    
    /**
     * The map is static, so every instance shares it, and it is filled once in the static block
     * before any instance exists. Keys must be unique, because a second put with the same id would
     * replace the earlier slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230919, 1);
        sViewsWithIds.put(2131231248, 2);
        sViewsWithIds.put(2131231221, 3);
        sViewsWithIds.put(2131231238, 4);
        sViewsWithIds.put(2131231213, 5);
        sViewsWithIds.put(2131231121, 6);
        sViewsWithIds.put(2131230936, 7);
        sViewsWithIds.put(2131231132, 8);
        sViewsWithIds.put(2131231226, 9);
        sViewsWithIds.put(2131231686, 10);
        sViewsWithIds.put(2131231224, 11);
        sViewsWithIds.put(2131231683, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(2131231658, 14);
        sViewsWithIds.put(2131231724, 15);
        sViewsWithIds.put(2131231133, 16);
    }

    /**
     * 17 is the slot count: slot 0 for the root plus slots 1 through 16 from the map. It must stay
     * greater than the largest slot in sViewsWithIds, or a mapped view would fall outside the
     * array.
     */
    public DialogShareCountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogShareCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, not from field order; for example, clShare
        // reads slot 7 and ivLogo reads slot 16. A cast that does not match the layout's
        // view type throws ClassCastException here.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (CornerImageView) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (MediumBoldTextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            );
        // Clears the plain tag on the root view once mapBindings has read it, leaving that tag
        // free.
        rootLayout.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view
        // itself.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag to exactly 1 rather than adding bits, since one value is the whole state. For
     * example, the all-ones initial value becomes 1 here during construction, because the field
     * initializer runs before the constructor body. requestRebind then schedules a pass instead of
     * running it now.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, e.g. 1 after invalidateAll; it reads false only after
     * executeBindings has reset the flag to 0.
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
     * Stores nothing and returns true for every variable id, so a call never fails but also never
     * changes a view.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever triggers a rebind; this agrees with
     * the zero field count passed to the superclass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, since no view value is computed from data; the views keep
     * whatever the layout or callers gave them.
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
