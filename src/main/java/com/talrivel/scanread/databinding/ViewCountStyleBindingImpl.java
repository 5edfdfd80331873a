/*
 * Binds a count-style panel layout that has no variables. The constructor casts twenty-one mapped
 * views into the base type's fields in its parameter order, and only type-checks four more. Each
 * pass with the invalidate bit set calls BindingAdapterKt.isSelect on selectedText with true.
 * mDirtyFlags, guarded by the object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.MediumBoldTextView;

public class ViewCountStyleBindingImpl extends ViewCountStyleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 2 through 24, while slots 0 and 1 are absent from the table, so
        // mapBindings finds them through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231245, 2);
        sViewsWithIds.put(2131231236, 3);
        sViewsWithIds.put(2131231675, 4);
        sViewsWithIds.put(2131231152, 5);
        sViewsWithIds.put(2131230918, 6);
        sViewsWithIds.put(2131231458, 7);
        sViewsWithIds.put(2131231664, 8);
        sViewsWithIds.put(2131231136, 9);
        sViewsWithIds.put(2131231502, 10);
        sViewsWithIds.put(2131231112, 11);
        sViewsWithIds.put(2131231684, 12);
        sViewsWithIds.put(2131231135, 13);
        sViewsWithIds.put(2131231500, 14);
        sViewsWithIds.put(2131231111, 15);
        sViewsWithIds.put(2131230924, 16);
        sViewsWithIds.put(2131231454, 17);
        sViewsWithIds.put(2131231718, 18);
        sViewsWithIds.put(2131231137, 19);
        sViewsWithIds.put(2131231501, 20);
        sViewsWithIds.put(2131231113, 21);
        sViewsWithIds.put(2131231231, 22);
        sViewsWithIds.put(2131231227, 23);
        sViewsWithIds.put(2131231219, 24);
    }

    public ViewCountStyleBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Twenty-five slots cover indices 0 to 24.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, null, sViewsWithIds));
    }

    private ViewCountStyleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first
        // ConstraintLayout is slot 6, and slot 0 comes third. A view whose type no longer matches
        // its cast fails here with ClassCastException.
        super(component, root, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[0],
                (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[21], (ImageView) bindings[13],
                (ImageView) bindings[9], (ImageView) bindings[19], (ImageView) bindings[5],
                (LinearLayout) bindings[24], (LinearLayout) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[3],
                (RecyclerView) bindings[17], (RecyclerView) bindings[7],
                (SeekBar) bindings[14], (SeekBar) bindings[20], (SeekBar) bindings[10],
                (MediumBoldTextView) bindings[1], (MediumBoldTextView) bindings[4]);
        // These views are only type-checked; this binding keeps no field for them
        LinearLayout extraLayout = (LinearLayout) bindings[2];
        TextView firstLabel = (TextView) bindings[8];
        TextView secondLabel = (TextView) bindings[12];
        TextView thirdLabel = (TextView) bindings[18];
        // Both tagged views have their binding tags cleared once captured.
        rootLayout.setTag(null);
        selectedText.setTag(null);
        this.setRootTag(root);
        // Leaves bit 1 set, so the first pass applies the selected state.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the flag executeBindings tests.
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means an invalidateAll that runs during a pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on passes that follow invalidateAll, such as the first pass after
        // construction, where 1 & 1 = 1; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            // The argument is fixed at true and no variable feeds it.
            BindingAdapterKt.isSelect(this.selectedText, true);
        }
    }
}
