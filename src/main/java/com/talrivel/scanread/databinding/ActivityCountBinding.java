/*
 * Holds non-null references to the count screen's views: a CropImageView, two ConstraintLayouts,
 * four LinearLayouts, two TextViews and a MediumBoldTextView. The constructor copies each argument
 * into the field of the same name and tells ViewDataBinding there are 0 observable fields. A
 * subclass supplies the views from the slot array it builds, and it must pass them in parameter
 * order.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.common.frame.widget.MediumBoldTextView;

public abstract class ActivityCountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final TextView tvCountName;

    @NonNull
    public final LinearLayout llCropRoot;

    @NonNull
    public final MediumBoldTextView tvFormNum;

    @NonNull
    public final TextView tvStartCount;

    @NonNull
    public final LinearLayout llMaskingPen;

    @NonNull
    public final ConstraintLayout clReturnForm;

    @NonNull
    public final LinearLayout llRephotograph;

    /**
     * The parameter order differs from the field order: clBottom and clReturnForm come first,
     * then cropImageView. The two ConstraintLayouts and the four LinearLayouts share types, so a
     * mix-up compiles but binds the wrong view.
     */
    public ActivityCountBinding(Object bindingComponent, View root
        , ConstraintLayout clBottom
        , ConstraintLayout clReturnForm
        , CropImageView cropImageView
        , LinearLayout llCount
        , LinearLayout llCropRoot
        , LinearLayout llMaskingPen
        , LinearLayout llRephotograph
        , TextView tvCountName
        , MediumBoldTextView tvFormNum
        , TextView tvStartCount
        ) {
        // The fields are assigned by name, so their declaration order can change freely. Only the
        // parameter order has to match the argument order the subclass uses.
        super(bindingComponent, root, 0);
        this.clBottom = clBottom;
        this.cropImageView = cropImageView;
        this.llCount = llCount;
        this.tvCountName = tvCountName;
        this.llCropRoot = llCropRoot;
        this.tvFormNum = tvFormNum;
        this.tvStartCount = tvStartCount;
        this.llMaskingPen = llMaskingPen;
        this.clReturnForm = clReturnForm;
        this.llRephotograph = llRephotograph;
    }

}
