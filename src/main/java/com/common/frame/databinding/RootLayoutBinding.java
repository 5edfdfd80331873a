/*
 * Binding for root_layout that exposes no view fields, only its root; inflate passes through
 * ViewDataBinding.inflateInternal with no DataBindingComponent.
 */
package com.common.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.R;

/**
 * Binding of root_layout, the title bar of BaseActivity. Its views are found by id.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {

    protected RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.root_layout, root, attachToRoot, null);
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the root.
        return inflate(inflater, null, false);
    }
}
