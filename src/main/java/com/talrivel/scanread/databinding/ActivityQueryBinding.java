/*
 * Abstract binding base exposing one FrameLayout, layoutAd. A generated subclass finds the view
 * and passes it in, and the constructor keeps it as a final field for callers.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQueryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutAd;

    public ActivityQueryBinding(Object _bindingComponent, View _root
        , FrameLayout layoutAd) {
        // 0 observed fields. layoutAd is the only view this binding exposes.
        super(_bindingComponent, _root, 0
        );
        this.layoutAd = layoutAd;
    }
}
