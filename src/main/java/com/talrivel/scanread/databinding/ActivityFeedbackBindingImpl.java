/*
 * Builds the feedback screen's binding from a two-slot array. The root LinearLayout sits in slot
 * 0, and the EditText found through the one-entry id table sits in slot 1 and goes to the
 * superclass constructor. After that, the root tag is cleared and the binding is stored on the
 * root. invalidateAll then schedules a rebind that only clears the dirty flag, since setVariable
 * stores nothing.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The single id maps to slot 1, which becomes etContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231028, 1);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are two slots: the root LinearLayout at 0 and etContent at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails at run time if the view mapped to slot 1 is not an EditText.
        super(bindingComponent, root
            , (EditText) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just before, so the tag now holds this binding and a
        // lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Written under the lock shared with hasPendingBindings and executeBindings, so a pending
        // rebind is visible across threads.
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
        // Clearing the flags under the lock is the whole effect; hasPendingBindings then reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
