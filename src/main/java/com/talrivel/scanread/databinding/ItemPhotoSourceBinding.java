/*
 * Holds a photo source row: a CornerImageView field, a bindable SameInfo, and an abstract setter
 * for that SameInfo.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemPhotoSourceBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.common.frame.widget.CornerImageView imageView;
    // variables
    @Bindable
    public com.talrivel.scanread.bean.SameInfo mSameInfo;

    public ItemPhotoSourceBinding(Object _bindingComponent, View _root
        , com.common.frame.widget.CornerImageView imageView
    ) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setSameInfo(@Nullable com.talrivel.scanread.bean.SameInfo SameInfo);
}
