package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;

/**
 * Binding for a template item with an icon and two texts. The constructor fills every field once.
 */
public abstract class ItemCountTemplateBinding extends ViewDataBinding {

    @NonNull
    public final CornerImageView templateIcon;

    @NonNull
    public final TextView templateCountText;

    @NonNull
    public final TextView templateTitleText;

    public ItemCountTemplateBinding(Object _bindingComponent, View _root,
        CornerImageView templateIcon, TextView templateCountText, TextView templateTitleText) {
        // Zero observable fields; onFieldChange in the implementation therefore always returns
        // false.
        super(_bindingComponent, _root, 0);
        this.templateIcon = templateIcon;
        this.templateCountText = templateCountText;
        this.templateTitleText = templateTitleText;
    }
}
