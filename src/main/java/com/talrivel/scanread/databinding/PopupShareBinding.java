package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;


    /**
     * All three containers are children found by id. Unlike PopupRephotographBinding, the root is
     * none of them.
     */
    public PopupShareBinding(Object _bindingComponent, View _root, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer) {
        super(_bindingComponent, _root, 0);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
    }
}
