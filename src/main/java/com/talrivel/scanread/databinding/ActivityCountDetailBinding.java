/*
 * Holds non-null references to the count-detail screen's views: three ImageViews, an OperateView,
 * three LinearLayouts, a MediumBoldTextView and two TextViews. The constructor stores each
 * argument in its same-named field and tells ViewDataBinding there are 0 observable fields. The
 * values come from a subclass that reads them out of its slot array.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.widget.OperateView;

public abstract class ActivityCountDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final LinearLayout llOff;

    @NonNull
    public final MediumBoldTextView tvNumber;

    @NonNull
    public final OperateView ivImg;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llSheet;

    @NonNull
    public final TextView tvOff;

    @NonNull
    public final TextView tvSheet;

    /**
     * ivImg is fourth among the parameters but sixth among the fields. The subclass passes
     * slots in parameter order, so a change to this order must be matched there.
     */
    public ActivityCountDetailBinding(Object bindingComponent, View root
        , ImageView ivBack
        , ImageView ivDelete
        , ImageView ivDownload
        , OperateView ivImg
        , LinearLayout llOff
        , LinearLayout llShare
        , LinearLayout llSheet
        , MediumBoldTextView tvNumber
        , TextView tvOff
        , TextView tvSheet
        ) {
        // Fields are matched by name, not by position. A view passed in the wrong position still
        // lands in the field named by that parameter, and three LinearLayout parameters share a
        // type, so such a swap compiles.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.llOff = llOff;
        this.tvNumber = tvNumber;
        this.ivImg = ivImg;
        this.llShare = llShare;
        this.llSheet = llSheet;
        this.tvOff = tvOff;
        this.tvSheet = tvSheet;
    }

}
