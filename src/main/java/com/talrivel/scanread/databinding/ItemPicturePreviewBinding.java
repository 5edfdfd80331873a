/*
 * Exposes the PhotoView of a picture preview item for callers to use directly; the layout declares
 * no bindable variables.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemPicturePreviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.luck.picture.lib.photoview.PhotoView photoView;

    public ItemPicturePreviewBinding(Object _bindingComponent, View _root
        , com.luck.picture.lib.photoview.PhotoView photoView
    ) {
        // Zero observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.photoView = photoView;
    }
}
