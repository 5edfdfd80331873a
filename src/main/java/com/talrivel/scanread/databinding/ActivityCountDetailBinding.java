package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.widget.OperateView;

/**
 * The 0 passed to the parent means no fields are observed.
 */
public abstract class ActivityCountDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final MediumBoldTextView mediumBoldTextView5;

    @NonNull
    public final OperateView operateView;

    @NonNull
    public final LinearLayout threeLayout;

    @NonNull
    public final LinearLayout twoLayout;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * operateView is fourth among the parameters but sixth among the fields. The subclass passes
     * slots in parameter order, so a change to this order must be matched there.
     */
    public ActivityCountDetailBinding(Object bindingComponent, View root
        , ImageView ivFirst
        , ImageView ivSecond
        , ImageView ivThird
        , OperateView operateView
        , LinearLayout layout
        , LinearLayout threeLayout
        , LinearLayout twoLayout
        , MediumBoldTextView mediumBoldTextView5
        , TextView tvLabel
        , TextView tvTitle
        ) {
        super(bindingComponent, root, 0);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.layout = layout;
        this.mediumBoldTextView5 = mediumBoldTextView5;
        this.operateView = operateView;
        this.threeLayout = threeLayout;
        this.twoLayout = twoLayout;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

}
