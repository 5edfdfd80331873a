/*
 * Finds five views under the root, hands them to ActivityWebBinding, and tracks whether a binding
 * pass is pending. The dirty flags are its only state. invalidateAll sets bit 1 and asks for a
 * rebind, executeBindings clears the flags without touching any view, and hasPendingBindings
 * reports whether they are nonzero. Every access to the flags holds the instance lock.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    /**
     * Ids for slots 1 to 4. Slot 0 is the root, which also fills the rootLayout field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231397, 1);
        sViewsWithIds.put(2131230845, 2);
        sViewsWithIds.put(2131231848, 3);
        sViewsWithIds.put(2131231022, 4);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 is one more than the highest slot in sViewsWithIds, which is 4. A smaller
        // count would leave no room for that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and also becomes rootLayout, so the root must be a LinearLayout
        // or this cast fails.
        super(bindingComponent, root, (BannerViewPager) bindings[2], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[4], (ProgressBar) bindings[1], (WebView) bindings[3]);
        // rootLayout is bindings[0], so this clears the root's mapping tag before setRootTag
        // stores the binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass only after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view value depends on data, so a pass only resets the flags. hasPendingBindings then
        // stays false until the next invalidateAll.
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
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
