/*
 * Exposes the feedback screen's single EditText as a non-null field set once in the constructor;
 * ViewDataBinding is told there are no observable fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    public ActivityFeedbackBinding(Object bindingComponent, View root
        , EditText etContent
        ) {
        super(bindingComponent, root, 0);
        this.etContent = etContent;
    }

}
