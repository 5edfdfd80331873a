/*
 * Builds the history-record binding from an inflated view tree. The public constructor runs
 * mapBindings over a 12-slot array keyed by sViewsWithIds. The private constructor casts nine
 * slots into the parent's fields, clears the root's tag, attaches itself to the root and queues a
 * first bind. No variables or observables exist, so later bind passes only clear mDirtyFlags.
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
import androidx.viewpager2.widget.ViewPager2;

import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.SlidingTabLayout;

public class ActivityHistoryRecordBindingImpl extends ActivityHistoryRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 come from these ids; mapBindings finds each id under the root and puts the
        // view at the paired slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231115, 1);
        sViewsWithIds.put(2131231644, 2);
        sViewsWithIds.put(2131231239, 3);
        sViewsWithIds.put(2131231147, 4);
        sViewsWithIds.put(2131231711, 5);
        sViewsWithIds.put(2131231569, 6);
        sViewsWithIds.put(2131231826, 7);
        sViewsWithIds.put(2131230919, 8);
        sViewsWithIds.put(2131231712, 9);
        sViewsWithIds.put(2131231120, 10);
        sViewsWithIds.put(2131231145, 11);
    }

    public ActivityHistoryRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The length 12 is one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clBottom is bindings[8], an inner ConstraintLayout found by id. The outer root in slot
        // 0 is a different view. The slot numbers do not follow parameter order; for example
        // ivDelete is slot 10 and tvSelectNum is slot 9.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[3]
            , (SlidingTabLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (MediumBoldTextView) bindings[9]
            , (ViewPager2) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the binding is attached to its view by the
        // time the first bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change is reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
