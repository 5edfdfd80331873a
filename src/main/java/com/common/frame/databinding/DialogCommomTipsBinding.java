/*
 * Typed access to the four text views of dialog_commom_tips: the title, the content and the left
 * and right buttons, fixed at construction. inflate goes through ViewDataBinding.inflateInternal
 * with no DataBindingComponent and returns the concrete binding for that layout.
 */
package com.common.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.R;

/**
 * Binding of dialog_commom_tips: title, content and the left and right buttons.
 */
public abstract class DialogCommomTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    protected DialogCommomTipsBinding(@Nullable DataBindingComponent bindingComponent, View root,
            TextView btnLeft, TextView btnRight, TextView tvContent, TextView tvTitle) {
        // The 0 is the number of observable fields this binding listens to.
        super(bindingComponent, root, 0);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommomTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commom_tips, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCommomTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params stay unset until the caller adds
        // it.
        return inflate(inflater, null, false);
    }
}
