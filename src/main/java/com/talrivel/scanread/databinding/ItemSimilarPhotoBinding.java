/*
 * Holds a similar photo row: one CornerImageView field and a bindable String title, with an
 * abstract setter for that title.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemSimilarPhotoBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.common.frame.widget.CornerImageView photoImage;
    // variables
    @Bindable
    public String mPhotoTitle;

    public ItemSimilarPhotoBinding(Object _bindingComponent, View _root
        , com.common.frame.widget.CornerImageView photoImage
    ) {
        // No observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.photoImage = photoImage;
    }

    public abstract void setPhotoTitle(@Nullable String PhotoTitle);
}
