/*
 * Connects an inflated layout to the typed view fields declared by ActivityFormHomeBinding. The
 * public constructor has mapBindings fill an 11-slot array, placing each view id from
 * sViewsWithIds at its slot. The private constructor then casts chosen slots into the parent's
 * parameters, clears the root's tag, attaches itself to the root and marks itself dirty. No
 * variables or observables are declared, so a bind pass only resets mDirtyFlags and writes nothing
 * to the views.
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

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.camera.CameraXCustomPreviewView;

public class ActivityFormHomeBindingImpl extends ActivityFormHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; slot 0 belongs to the root and is
        // never listed, so the values run from 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231650, 1);
        sViewsWithIds.put(2131230919, 2);
        sViewsWithIds.put(2131231214, 3);
        sViewsWithIds.put(2131231659, 4);
        sViewsWithIds.put(2131231717, 5);
        sViewsWithIds.put(2131231209, 6);
        sViewsWithIds.put(2131230932, 7);
        sViewsWithIds.put(2131231144, 8);
        sViewsWithIds.put(2131231670, 9);
        sViewsWithIds.put(2131231393, 10);
    }

    public ActivityFormHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The length 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityFormHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not taken in parameter order: the first argument is slot 7 and the camera
        // preview is slot 10.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (CameraXCustomPreviewView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (MediumBoldTextView) bindings[9]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is this layout's only flag and means a full bind; requestRebind then
                // schedules executeBindings, which clears it.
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
