/*
 * Keeps typed references to the fourteen views of the photo result screen together with the
 * PhotoResultModel variable. A subclass constructs it with every view, after which callers hand
 * over the model through setModel; until then this class leaves the model null.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.CornerImageView;
import com.talrivel.scanread.ui.photo.PhotoResultModel;

/**
 * Views of activity_photo_result and its PhotoResultModel: photo, title and baike text
 * follow the model's three observable fields (the 3 passed to the parent).
 */
public abstract class ActivityPhotoResultBinding extends ViewDataBinding {
    /**
     * This class adds nothing to adContainer; anything shown in it has to be added as children by
     * callers.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout baikeLayout;

    @NonNull
    public final TextView baikeText;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final LinearLayout layoutNoResult;

    @NonNull
    public final ConstraintLayout layoutPhoto;

    @NonNull
    public final TextView layoutReport;

    @NonNull
    public final View line;

    @NonNull
    public final CornerImageView photoImage;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView titleText;

    /**
     * This class does not install toolbar as an action bar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTip;

    /** Set through setModel or setVariable(BR.viewModel, ...). */
    @Bindable
    protected PhotoResultModel model;

    /**
     * Parameters come grouped by view class (CornerImageView, FrameLayout, two ConstraintLayouts,
     * View, LinearLayout, two RecyclerViews, Toolbar, five TextViews), which differs from the
     * field order; the subclass must match it exactly.
     */
    protected ActivityPhotoResultBinding(Object _bindingComponent, View _root
        , CornerImageView photoImage
        , FrameLayout adContainer
        , ConstraintLayout baikeLayout
        , ConstraintLayout layoutPhoto
        , View line
        , LinearLayout layoutNoResult
        , RecyclerView rvContent
        , RecyclerView rvType
        , Toolbar toolbar
        , TextView baikeText
        , TextView titleText
        , TextView layoutReport
        , TextView btnBack
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, 3);
        this.photoImage = photoImage;
        this.adContainer = adContainer;
        this.baikeLayout = baikeLayout;
        this.layoutPhoto = layoutPhoto;
        this.line = line;
        this.layoutNoResult = layoutNoResult;
        this.rvContent = rvContent;
        this.rvType = rvType;
        this.toolbar = toolbar;
        this.baikeText = baikeText;
        this.titleText = titleText;
        this.layoutReport = layoutReport;
        this.btnBack = btnBack;
        this.tvTip = tvTip;
    }

    public abstract void setModel(@Nullable PhotoResultModel model);
}
