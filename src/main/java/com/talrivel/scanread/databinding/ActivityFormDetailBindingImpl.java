/*
 * Builds the form-detail screen's binding. The static table maps sixteen view ids to slots 1 to
 * 16, and mapBindings fills a 17-slot array whose slot 0 is the root NestedScrollView. Six slots
 * are passed to the superclass constructor in its parameter order: two RecyclerViews, then four
 * TextViews. The root tag is cleared, the binding is stored on the root, and the dirty-flag
 * methods only track whether a rebind is pending.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFormDetailBindingImpl extends ActivityFormDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The indices run from 1 to 16 with no gaps, so the array size passed in the constructor
        // is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231827, 1);
        sViewsWithIds.put(2131231672, 2);
        sViewsWithIds.put(2131231668, 3);
        sViewsWithIds.put(2131231724, 4);
        sViewsWithIds.put(2131231671, 5);
        sViewsWithIds.put(2131231656, 6);
        sViewsWithIds.put(2131231654, 7);
        sViewsWithIds.put(2131231657, 8);
        sViewsWithIds.put(2131230921, 9);
        sViewsWithIds.put(2131231645, 10);
        sViewsWithIds.put(2131231688, 11);
        sViewsWithIds.put(2131231453, 12);
        sViewsWithIds.put(2131231703, 13);
        sViewsWithIds.put(2131231457, 14);
        sViewsWithIds.put(2131231704, 15);
        sViewsWithIds.put(2131231705, 16);
    }
    /**
     * -1 means every bit is dirty until invalidateAll in the constructor sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFormDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 17 is the highest index, 16, plus one. An entry with index 17 would need the size
        // raised to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityFormDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 14 are cast to RecyclerView, then slots 7, 3, 5 and 16 to TextView, in that
        // order. Because the four TextViews share a type, swapping two of these slots compiles but
        // binds the wrong view, while a wrong type fails at run time.
        super(bindingComponent, root
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            );
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        TextView textView10 = (TextView) bindings[10];
        TextView textView6 = (TextView) bindings[6];
        TextView textView8 = (TextView) bindings[8];
        TextView textView2 = (TextView) bindings[2];
        TextView textView11 = (TextView) bindings[11];
        TextView textView13 = (TextView) bindings[13];
        TextView textView15 = (TextView) bindings[15];
        TextView textView4 = (TextView) bindings[4];
        View view1 = (View) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Runs after the NestedScrollView's tag is cleared, so the root's tag afterwards holds
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the single dirty bit under the lock and requests the rebind after releasing it.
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
        // Nothing is stored; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to apply, this only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
