/*
 * Binds the shared title-bar root layout by mapping eight ids into slots 1 to 8 of a nine-slot
 * array, with the root in slot 0. The ids are the background, status view, back button, title,
 * right icon, right button, divider line and title container. Unlike the dialog binding, the
 * superclass receives only the component and the root, so none of the mapped views are passed on.
 * setVariable recognises a click listener and a view model by their BR ids, while invalidateAll
 * and executeBindings only set and clear the dirty flag.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.R;
import com.common.frame.base.BaseViewModel;
import com.talrivel.scanread.BR;

public class RootLayoutBindingImpl extends RootLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.btn_right, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
    }

    public RootLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 9 is the root slot plus the eight table entries. mapBindings walks the view
        // tree and fills the array by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then this binding is recorded on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets bit 2 as the all-dirty value. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variables are accepted but nothing is bound to them.
        if (BR.listener == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id,
            // even though the local is then discarded.
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (BR.viewModel == variableId) {
            // The same applies here: a value that is not a BaseViewModel fails at this cast.
            BaseViewModel model = (BaseViewModel) variable;
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
