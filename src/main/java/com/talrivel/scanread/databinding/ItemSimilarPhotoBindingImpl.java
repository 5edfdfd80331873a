/*
 * Binds one similar-photo list item. A single String variable is set through setPhotoTitle, or
 * through setVariable with BR.url; it is stored and marked dirty, and executeBindings later hands
 * it to BindingAdapterKt.loadImg for the CornerImageView. Setters and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind, and executeBindings snapshots and
 * clears those bits before acting.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.CornerImageView;
import com.talrivel.scanread.BR;

public class ItemSimilarPhotoBindingImpl extends ItemSimilarPhotoBinding  {

    /**
     * Bit 0x1 marks a changed title and bit 0x2 forces a full pass. The field starts at -1 until
     * the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemSimilarPhotoBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // The two-slot array holds the root ConstraintLayout in slot 0 and the image in slot 1. No
        // id table is passed, so both views are found through their binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ItemSimilarPhotoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CornerImageView) bindings[1]);
        // Once the views are captured, the binding tags have served mapBindings and are cleared.
        this.photoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs last, so the first pass binds the current title, which is null until a setter runs.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        if (BR.url == variableId) {
            setPhotoTitle((String) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPhotoTitle(@Nullable String PhotoTitle) {
        this.mPhotoTitle = PhotoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during a pass re-marks the
        // item for the next pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoTitle = mPhotoTitle;

        // Mask 0x3 covers the title bit and the invalidate bit. Right after construction
        // dirtyFlags is 2, and 2 & 3 = 2, so loadImg runs even if no title was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImg(this.photoImage, photoTitle);
        }
    }
}
