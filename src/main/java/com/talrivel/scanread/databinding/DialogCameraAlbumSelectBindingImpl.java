/*
 * Looks up three text views by id below a LinearLayout root and hands them to
 * DialogCameraAlbumSelectBinding. It keeps one dirty flag guarded by the instance lock. No data
 * feeds the views, so executeBindings just clears the flag that invalidateAll set during
 * construction.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCameraAlbumSelectBindingImpl extends DialogCameraAlbumSelectBinding {

    /**
     * Ids for slots 1 to 3. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231643, 1);
        sViewsWithIds.put(2131231639, 2);
        sViewsWithIds.put(2131231644, 3);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCameraAlbumSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 covers slots 0 to 3. With a smaller count, slot 3 would have no place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogCameraAlbumSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAlbum takes slot 2 and tvCamera takes slot 1. The order follows the id
        // table, not the field names.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root only after the root's mapping tag is cleared on the line
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags only. No view changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
