/*
 * Builds the count-detail screen's binding. mapBindings fills a 13-slot array from the view tree
 * using the id table, and ten of the slots go to the superclass constructor in its parameter
 * order. The root ConstraintLayout's tag is cleared, and the binding is stored on the root. Dirty
 * flags only record a pending rebind, which executeBindings clears without writing to any view.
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
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.widget.OperateView;

public class ActivityCountDetailBindingImpl extends ActivityCountDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to indices 1 to 12; index 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231778, 1);
        sViewsWithIds.put(2131231115, 2);
        sViewsWithIds.put(2131231241, 3);
        sViewsWithIds.put(2131231132, 4);
        sViewsWithIds.put(2131230919, 5);
        sViewsWithIds.put(2131231242, 6);
        sViewsWithIds.put(2131231714, 7);
        sViewsWithIds.put(2131231228, 8);
        sViewsWithIds.put(2131231689, 9);
        sViewsWithIds.put(2131231687, 10);
        sViewsWithIds.put(2131231120, 11);
        sViewsWithIds.put(2131231122, 12);
    }
    /**
     * -1 reads as fully dirty until invalidateAll in the constructor narrows the flags to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCountDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 13 is one more than the highest index in the table, so every mapped index fits in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityCountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivBack, slot 11 ivDelete, slot 12 ivDownload and slot 4 ivImg. Then come
        // llOff from 8, llShare from 3, llSheet from 6, tvNumber from 10, tvOff from 9 and tvSheet
        // from 7. A wrong cast fails at run time, and a swap within one type compiles.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (OperateView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (MediumBoldTextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        MediumBoldTextView textView1 = (MediumBoldTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks the single flag bit dirty under the lock, then asks for a rebind.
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
        // With nothing to write into the views, resetting the flags is the only effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
