/*
 * Binds a SameInfo to a row with one CornerImageView and one TextView: imageSrc is handed to
 * loadImg and titleDesc becomes the text. setSameInfo sets flag bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings takes and clears the flags under the lock and
 * rewrites both views when either bit is set. The constructor forces the first pass through
 * invalidateAll.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talrivel.scanread.BR;

public class ItemPhotoSourceBindingImpl extends ItemPhotoSourceBinding  {

    /**
     * Starts with all bits set, then is replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemPhotoSourceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No id table is passed, so all three slots (root, image and text) are filled from the
        // layout's bound views alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPhotoSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.common.frame.widget.CornerImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2, the title TextView, is held here as mboundView2.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation
                // rewrites both views.
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.item, cast to SameInfo, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (BR.item == variableId) {
            setSameInfo((com.talrivel.scanread.bean.SameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSameInfo(@Nullable com.talrivel.scanread.bean.SameInfo SameInfo) {
        this.mSameInfo = SameInfo;
        synchronized(this) {
            // ORed in so a variable change does not wipe a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sameInfoGetImageSrcJavaLangObjectNull = null;
        java.lang.String sameInfoGetTitleDescJavaLangObjectNull = null;
        com.talrivel.scanread.bean.SameInfo sameInfo = mSameInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null SameInfo leaves both locals null, so loadImg and setText both receive
                // null.
                if (sameInfo != null) {
                    // read sameInfo.imageSrc
                    sameInfoGetImageSrcJavaLangObjectNull = sameInfo.getImageSrc();
                    // read sameInfo.titleDesc
                    sameInfoGetTitleDescJavaLangObjectNull = sameInfo.getTitleDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.common.frame.base.BindingAdapterKt.loadImg(this.imageView, sameInfoGetImageSrcJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sameInfoGetTitleDescJavaLangObjectNull);
        }
    }
}
