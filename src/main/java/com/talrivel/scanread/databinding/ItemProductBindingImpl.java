/*
 * Binds an Info to a product row: imgUrl is passed to loadImg for the CornerImageView, and text,
 * desc and source are written into three TextViews. setInfo sets flag bit 0x1 and invalidateAll
 * sets 0x2, and each is followed by a rebind request. executeBindings takes and clears the flags
 * under the lock and rewrites all four views when either bit is set. The constructor ends with
 * invalidateAll so the first pass fills every view.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talrivel.scanread.BR;

public class ItemProductBindingImpl extends ItemProductBinding  {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemProductBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots with no id table: the root, the image, message, source, and a further
        // TextView at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.common.frame.widget.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared once mapping is done.
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 receives info.text in executeBindings.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.message.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x2 passes the 0x3 test that guards every
                // write.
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
        // Only BR.item is accepted, as an Info or null. Other ids return false, and other value
        // types throw ClassCastException.
        if (BR.item == variableId) {
            setInfo((com.talrivel.scanread.bean.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfo(@Nullable com.talrivel.scanread.bean.Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORed in so a pending full invalidation is kept.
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
        // The snapshot and reset happen together under the lock, so a bit set afterwards triggers
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetDescJavaLangObjectNull = null;
        java.lang.String infoGetImgUrlJavaLangObjectNull = null;
        java.lang.String infoGetSourceJavaLangObjectNull = null;
        java.lang.String infoGetTextJavaLangObjectNull = null;
        com.talrivel.scanread.bean.Info info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Info every local stays null, so loadImg receives null and the three
                // TextViews are set to null.
                if (info != null) {
                    // read info.desc
                    infoGetDescJavaLangObjectNull = info.getDesc();
                    // read info.imgUrl
                    infoGetImgUrlJavaLangObjectNull = info.getImgUrl();
                    // read info.source
                    infoGetSourceJavaLangObjectNull = info.getSource();
                    // read info.text
                    infoGetTextJavaLangObjectNull = info.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping crosses over: text goes to mboundView4, while desc, not text, goes to
            // message.
            com.common.frame.base.BindingAdapterKt.loadImg(this.imageView, infoGetImgUrlJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoGetTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, infoGetDescJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, infoGetSourceJavaLangObjectNull);
        }
    }
}
