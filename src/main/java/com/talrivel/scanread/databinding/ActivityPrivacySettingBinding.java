/*
 * Abstract binding base for a privacy settings layout that exposes a single RecyclerView. The
 * generated subclass supplies the view, and the base stores it with 0 observed fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0
        );
        this.recyclerView = recyclerView;
    }
}
