package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRephotographBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAlbum;
    @NonNull
    public final LinearLayout llCamera;
    @NonNull
    public final LinearLayout rootLayout;


    /**
     * The Impl passes slots 2, 1 and 0 in that order, so rootLayout is the root view, not a
     * child.
     */
    public PopupRephotographBinding(Object _bindingComponent, View _root, LinearLayout llAlbum, LinearLayout llCamera, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.llAlbum = llAlbum;
        this.llCamera = llCamera;
        this.rootLayout = rootLayout;
    }
}
