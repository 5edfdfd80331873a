package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;
import com.common.frame.widget.MediumBoldTextView;

/**
 * Holds the views of the share-count dialog layout. Every field is final and non-null, and each is
 * assigned exactly once in the constructor.
 */
public abstract class DialogShareCountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CornerImageView cornerImageView;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final MediumBoldTextView boldTextView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * Views are matched to fields by parameter position, so reordering these parameters means
     * reordering the casts that the Impl passes in.
     */
    public DialogShareCountBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ConstraintLayout innerLayout, ImageView imageView1, ImageView imageView2, CornerImageView cornerImageView,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
            MediumBoldTextView boldTextView, TextView textView1, TextView textView2, TextView textView3) {
        // The trailing 0 declares no observable fields, so no field-change listeners are ever
        // registered for this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.cornerImageView = cornerImageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.boldTextView = boldTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

}
