/*
 * Binds a popup with camera and album rows and no variables. The constructor takes the root and
 * two id-mapped LinearLayouts from mapBindings and clears the root's tag. A bind pass only resets
 * mDirtyFlags, which invalidateAll and hasPendingBindings read and write under the object's lock.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupRephotographBindingImpl extends PopupRephotographBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id given slot 1 becomes llCamera and the id given slot 2 becomes
        // llAlbum.
        sViewsWithIds.put(2131231212, 1);
        sViewsWithIds.put(2131231209, 2);
    }

    public PopupRephotographBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Size 3 covers the root at slot 0 plus the two id-mapped rows.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PopupRephotographBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        // rootLayout is the root, so this clears the root's binding tag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves one pass pending, which hasPendingBindings reports until executeBindings clears
        // it.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; nothing reads it except the check for pending work.
                mDirtyFlags = 1;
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
        // With nothing to bind, a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
