/*
 * Fills the five views declared by ActivityQueryResultBinding. mapBindings walks the root into a
 * nine-slot array keyed by sViewsWithIds, and the constructor hands five of those slots to the
 * base class and clears the root's tag. invalidateAll then schedules a first pass. There are no
 * variables or observed fields, so the dirty flag is the only state and executeBindings just
 * resets it.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talrivel.scanread.R;

public class ActivityQueryResultBindingImpl extends ActivityQueryResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 8 and must stay below the array size of 9 passed to
        // mapBindings; slot 1 is found through the R.id.image constant, the rest by literal id.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131230872, 2);
        sViewsWithIds.put(2131231473, 3);
        sViewsWithIds.put(2131231432, 4);
        sViewsWithIds.put(2131231188, 5);
        sViewsWithIds.put(2131231165, 6);
        sViewsWithIds.put(2131231757, 7);
        sViewsWithIds.put(2131231073, 8);
    }

    public ActivityQueryResultBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 9 is the array length: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityQueryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots land as follows: 2 is btnClose, 8 groupFailed, 1 topImage, 4 resultList
        // and 3 scrollContainer. Swapping two views of the same type here compiles but wires up
        // the wrong view.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        final android.widget.ImageView temp0 = (android.widget.ImageView) bindings[6];
        final android.widget.FrameLayout temp1 = (android.widget.FrameLayout) bindings[5];
        final android.widget.TextView temp2 = (android.widget.TextView) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
            synchronized(this) {
                // 0x1L is the single bit this layout uses; any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            // Reads the flag under the same lock the writers take, so a check racing with
            // executeBindings sees either the set value or the cleared one.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
