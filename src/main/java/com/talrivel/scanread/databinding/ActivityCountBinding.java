package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.common.frame.widget.MediumBoldTextView;

/**
 * The 0 passed to the parent means no fields are observed.
 */
public abstract class ActivityCountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final MediumBoldTextView secondDetailText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final LinearLayout twoLayout;

    /**
     * The parameter order differs from the field order: bottomLayout and topLayout come first,
     * then cropImageView. The two ConstraintLayouts and the four LinearLayouts share types, so a
     * mix-up compiles but binds the wrong view.
     */
    public ActivityCountBinding(Object bindingComponent, View root
        , ConstraintLayout bottomLayout
        , ConstraintLayout topLayout
        , CropImageView cropImageView
        , LinearLayout firstLayout
        , LinearLayout fourthLayout
        , LinearLayout thirdLayout
        , LinearLayout twoLayout
        , TextView firstText
        , MediumBoldTextView secondDetailText
        , TextView secondText
        ) {
        super(bindingComponent, root, 0);
        this.bottomLayout = bottomLayout;
        this.cropImageView = cropImageView;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.fourthLayout = fourthLayout;
        this.secondDetailText = secondDetailText;
        this.secondText = secondText;
        this.thirdLayout = thirdLayout;
        this.topLayout = topLayout;
        this.twoLayout = twoLayout;
    }

}
