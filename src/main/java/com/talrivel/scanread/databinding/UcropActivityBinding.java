/*
 * Base type for the crop screen layout, exposing only its root LinearLayout as container and
 * declaring a setUCropViewModel that takes no argument.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UcropActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;


    public UcropActivityBinding(Object _bindingComponent, View _root, LinearLayout container) {
        // No observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setUCropViewModel();

}
