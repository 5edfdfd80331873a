/*
 * Base type for a share popup, exposing three LinearLayout rows named for delete, feedback and
 * share, which the subclass hands over in that order.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llShare;


    public PopupShareBinding(Object _bindingComponent, View _root, LinearLayout llDelete, LinearLayout llFeedback, LinearLayout llShare) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.llDelete = llDelete;
        this.llFeedback = llFeedback;
        this.llShare = llShare;
    }
}
