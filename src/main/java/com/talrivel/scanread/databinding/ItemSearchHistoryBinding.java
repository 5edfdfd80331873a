/*
 * Holds the single TextView of a search history row; the layout has no bindable variables.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemSearchHistoryBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView text;

    public ItemSearchHistoryBinding(Object _bindingComponent, View _root
        , android.widget.TextView text
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
}
