package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRephotographBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;


    /**
     * The Impl passes slots 2, 1 and 0 in that order, so thirdContainer is the root view, not a
     * child.
     */
    public PopupRephotographBinding(Object _bindingComponent, View _root, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer) {
        super(_bindingComponent, _root, 0);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
    }
}
