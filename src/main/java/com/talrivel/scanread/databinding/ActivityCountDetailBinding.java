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
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout llOff;

    @NonNull
    public final MediumBoldTextView titleText;

    @NonNull
    public final OperateView ivImg;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout llSheet;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * ivImg is fourth among the parameters but sixth among the fields. The subclass passes
     * slots in parameter order, so a change to this order must be matched there.
     */
    public ActivityCountDetailBinding(Object bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , OperateView ivImg
        , LinearLayout llOff
        , LinearLayout secondLayout
        , LinearLayout llSheet
        , MediumBoldTextView titleText
        , TextView firstText
        , TextView secondText
        ) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.llOff = llOff;
        this.titleText = titleText;
        this.ivImg = ivImg;
        this.secondLayout = secondLayout;
        this.llSheet = llSheet;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
