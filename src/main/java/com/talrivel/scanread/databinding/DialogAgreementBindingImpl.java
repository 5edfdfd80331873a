/*
 * Maps ten view slots under a LinearLayout root, passes four text views to DialogAgreementBinding,
 * and keeps only a pending-rebind flag. The constructor clears the root's tag, stores the binding
 * on the root with setRootTag, then calls invalidateAll, which sets bit 1 and requests a rebind.
 * executeBindings only clears the flags under the lock, since no view takes a bound value.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {

    /**
     * Ids for slots 1 to 9. Slot 0 is the root, which needs no id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231778, 1);
        sViewsWithIds.put(2131231747, 2);
        sViewsWithIds.put(2131231189, 3);
        sViewsWithIds.put(2131230911, 4);
        sViewsWithIds.put(2131231768, 5);
        sViewsWithIds.put(2131231865, 6);
        sViewsWithIds.put(2131231745, 7);
        sViewsWithIds.put(2131231866, 8);
        sViewsWithIds.put(2131231746, 9);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAgreementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 7, 9, 2 and 5 reach the superclass, in that order. The other mapped views
        // stay local to this constructor.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2],
                (TextView) bindings[5]);
        // views with ids that have no field in the binding
        CheckBox checkBox = (CheckBox) bindings[4];
        LinearLayout checkBoxLayout = (LinearLayout) bindings[3];
        TextView textView = (TextView) bindings[1];
        View firstView = (View) bindings[6];
        View secondView = (View) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged and leaves one pending bit, which the first
        // executeBindings clears.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this is true until executeBindings has run once.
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
