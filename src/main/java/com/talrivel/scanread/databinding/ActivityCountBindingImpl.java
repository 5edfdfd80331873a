/*
 * Builds the count screen's binding. mapBindings fills a 15-slot array from the view tree using
 * the id table, and ten of the slots are passed to the superclass constructor, which stores them
 * as the screen's view fields. The root ConstraintLayout's tag is cleared, and the binding is
 * registered on the root with setRootTag. The dirty-flag methods only record whether a rebind is
 * pending, because setVariable stores nothing and executeBindings only clears the flags.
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

import com.canhub.cropper.CropImageView;
import com.common.frame.widget.MediumBoldTextView;

public class ActivityCountBindingImpl extends ActivityCountBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slot numbers here. Slot 1 becomes clBottom, slot 7 clReturnForm and slot 14
        // cropImageView.
        sViewsWithIds = new SparseIntArray();
        // There are fourteen ids and their indices run from 1 to 14 with no gaps; index 0 is never
        // used here because mapBindings reserves it for the root.
        sViewsWithIds.put(2131230919, 1);
        sViewsWithIds.put(2131231214, 2);
        sViewsWithIds.put(2131231659, 3);
        sViewsWithIds.put(2131231717, 4);
        sViewsWithIds.put(2131231234, 5);
        sViewsWithIds.put(2131231225, 6);
        sViewsWithIds.put(2131230932, 7);
        sViewsWithIds.put(2131231144, 8);
        sViewsWithIds.put(2131231670, 9);
        sViewsWithIds.put(2131231235, 10);
        sViewsWithIds.put(2131231212, 11);
        sViewsWithIds.put(2131231209, 12);
        sViewsWithIds.put(2131231215, 13);
        sViewsWithIds.put(2131230968, 14);
    }
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 15 covers slot 0 for the root plus indices 1 to 14. A new table entry with index 15
        // would need the size raised to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Apart from the existing mapping, slot 2 becomes llCount, slot 13 llCropRoot, slot 6
        // llMaskingPen and slot 5 llRephotograph. Each cast fails at run time if the layout's view
        // at that id has another type.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (CropImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (MediumBoldTextView) bindings[9]
            , (TextView) bindings[4]
            );
        ImageView imageView8 = (ImageView) bindings[8];
        LinearLayout layout12 = (LinearLayout) bindings[12];
        LinearLayout layout11 = (LinearLayout) bindings[11];
        LinearLayout layout10 = (LinearLayout) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locked so that a thread calling hasPendingBindings sees the new flag value; the rebind
        // request is made after the lock is released.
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
        // Clearing the flags under the lock is all this does, since no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
