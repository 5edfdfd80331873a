package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;

/**
 * Home screen views. constraintLayout is a nested layout, not the root: it is filled from slot 12,
 * while the root at slot 0 has no field.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHelp;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout leftButtons;
    @NonNull
    public final LinearLayout rightButtons;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MediumBoldTextView headlineText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;

    /**
     * The Impl passes views positionally, so this parameter order must match its cast order
     * exactly.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
            ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2,
            TextView textView1, TextView textView2, MediumBoldTextView boldTextView, TextView textView3,
            TextView textView4, TextView textView5) {
        // 0 observable fields, so there are no change listeners to attach.
        super(_bindingComponent, _root, 0);
        this.clHelp = constraintLayout;
        this.leftIcon = imageView1;
        this.ivImg = imageView2;
        this.leftButtons = linearLayout1;
        this.rightButtons = linearLayout2;
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.headlineText = boldTextView;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.labelThree = textView5;
    }

}
