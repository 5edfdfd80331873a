/*
 * Binds the making layout. mapBindings fills a 13-slot array, and the private constructor passes
 * nine views, including an AnnotationView and a SeekBar, to the ActivityMakingBinding base. The
 * one binding expression targets selectedImage. invalidateAll sets bit 0x1; executeBindings then
 * copies and clears the flags under the lock and, with that bit set, calls
 * BindingAdapterKt.isSelect(selectedImage, true). No other method here sets a dirty bit, so the
 * adapter runs once per invalidateAll.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.base.BindingAdapterKt;
import com.talrivel.scanread.widget.AnnotationView;

public class ActivityMakingBindingImpl extends ActivityMakingBinding  {

    /**
     * Slots 0 and 1 are not listed. They are the root ConstraintLayout and selectedImage, the two
     * views whose tags the constructor clears. The listed ids fill slots 2 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230919, 2);
        sViewsWithIds.put(2131231246, 3);
        sViewsWithIds.put(2131231124, 4);
        sViewsWithIds.put(2131231143, 5);
        sViewsWithIds.put(2131231142, 6);
        sViewsWithIds.put(2131231154, 7);
        sViewsWithIds.put(2131231499, 8);
        sViewsWithIds.put(2131231225, 9);
        sViewsWithIds.put(2131231117, 10);
        sViewsWithIds.put(2131231126, 11);
        sViewsWithIds.put(2131231132, 12);
    }

    public ActivityMakingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots covers the highest listed slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The argument order must follow the base constructor's parameters. Swapping two ImageView
     * slots would compile and silently bind the wrong view to a field.
     */
    private ActivityMakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (AnnotationView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (SeekBar) bindings[8]
            );
        // The tag is cleared once mapBindings has picked the view up, leaving it free for other
        // use.
        this.selectedImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones start value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and then zeroed inside the lock, so a bit set during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit this binding uses, so this branch runs after each invalidateAll,
        // including the constructor's.
        if ((dirtyFlags & 0x1L) != 0) {
            // The literal true means the result never depends on data; another call needs another
            // invalidateAll.
            BindingAdapterKt.isSelect(this.selectedImage, true);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
