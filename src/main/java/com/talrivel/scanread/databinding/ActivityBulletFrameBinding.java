/*
 * Base binding for the bullet-frame layout; it exposes no view fields and tells ViewDataBinding
 * there are 0 observable fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBulletFrameBinding extends ViewDataBinding {
    public ActivityBulletFrameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
