package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;

/**
 * Holds the views of one count-record item. Each field is assigned once in the constructor and is
 * annotated non-null.
 */
public abstract class ItemCountRecordBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CornerImageView countIcon;

    @NonNull
    public final LinearLayout countContainer;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    public ItemCountRecordBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, CornerImageView countIcon,
        LinearLayout countContainer, TextView countText, TextView titleText) {
        // Zero observable fields, so no field-change listeners are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.countIcon = countIcon;
        this.countContainer = countContainer;
        this.countText = countText;
        this.titleText = titleText;
    }
}
