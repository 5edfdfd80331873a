/*
 * Binds the bar-scan layout's views to typed fields. The static table maps view ids to slots, and
 * the constructor has ViewDataBinding.mapBindings fill a 19-slot array from the view tree. It then
 * hands twelve of those slots to the superclass constructor in that constructor's parameter order.
 * setVariable stores nothing, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings just clears that flag.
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
import androidx.databinding.ViewDataBinding;
import com.talrivel.scanread.R;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityBarScanBindingImpl extends ActivityBarScanBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indices into the array that mapBindings returns. Slot 0
        // is left for the root, so the indices run from 1 to 18, and the size passed in the
        // constructor must stay one more than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230937, 1);
        sViewsWithIds.put(2131231702, 2);
        sViewsWithIds.put(2131231682, 3);
        sViewsWithIds.put(2131231663, 4);
        sViewsWithIds.put(2131231246, 5);
        sViewsWithIds.put(2131231730, 6);
        sViewsWithIds.put(2131231211, 7);
        sViewsWithIds.put(2131231641, 8);
        sViewsWithIds.put(2131231222, 9);
        sViewsWithIds.put(2131231674, 10);
        sViewsWithIds.put(2131231250, 11);
        sViewsWithIds.put(2131231735, 12);
        sViewsWithIds.put(2131231217, 13);
        sViewsWithIds.put(2131231662, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(2131231716, 16);
        sViewsWithIds.put(2131231199, 17);
        sViewsWithIds.put(2131231430, 18);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows the
     * flags to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityBarScanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityBarScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the superclass parameter order: three LinearLayouts, one
        // RecyclerView, then eight TextViews. A cast fails at run time if the view at that id has
        // another type, and swapping two TextView slots compiles but binds the wrong view.
        super(bindingComponent, root
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        View view15 = (View) bindings[15];
        View view17 = (View) bindings[17];
        LinearLayout layout7 = (LinearLayout) bindings[7];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        TextView textView16 = (TextView) bindings[16];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared. setRootTag stores this binding on the root
        // view, so a later lookup from that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take. requestRebind is called after the lock is released.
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
        // No variable is kept, so every call returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, executing bindings only resets the flags to 0.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
