/*
 * Builds the record item binding from four slots: the root, which doubles as layoutRoot, and three
 * views found by id. The constructor requests one pass that only clears the dirty flags, since
 * there are no variables or observed fields.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCountHistoryRecordBindingImpl extends ItemCountHistoryRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3. The root needs no entry because mapBindings puts it in slot 0.
        sViewsWithIds.put(2131231132, 1);
        sViewsWithIds.put(2131231657, 2);
        sViewsWithIds.put(2131231148, 3);
    }

    public ItemCountHistoryRecordBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCountHistoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // layoutRoot is slot 0, the root view itself. tvCount is slot 2 and ivSelect is slot 3.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.common.frame.widget.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.common.frame.widget.MediumBoldTextView) bindings[2]
            );
        // layoutRoot is the root view itself, so this clears the root's plain tag before
        // setRootTag runs.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass.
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
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags, leaving hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
