/*
 * Abstract binding base for a layout with no exposed views; it passes 0 observed fields to
 * ViewDataBinding.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOauthBinding extends ViewDataBinding {

    public ActivityOauthBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0
        );
    }
}
