/*
 * Keeps one reference, to a medium-bold tab label, which a subclass supplies after resolving it
 * from the inflated layout.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;

public abstract class ItemCountRecordTabBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView tabText;

    public ItemCountRecordTabBinding(Object _bindingComponent, View _root,
        MediumBoldTextView tabText) {
        super(_bindingComponent, _root, 0);
        this.tabText = tabText;
    }
}
