/*
 * Holds a privacy settings row: one TextView field and a bindable String, mPrivacyText, which the
 * concrete binding writes into that TextView.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemPrivacySetBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Bindable
    public java.lang.String mPrivacyText;

    public ItemPrivacySetBinding(Object _bindingComponent, View _root
        , android.widget.TextView text
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
}
