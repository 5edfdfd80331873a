/*
 * Holds typed references to the fifteen views of the vip screen: two lists, the countdown
 * TextViews, the agreement views and the pay controls. The subclass passes every view once; with
 * no variables, the parent observes nothing.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_vip. No variables; selectedLayout is marked selected on each full rebind.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * cbAgreement is an ImageView, not a CheckBox, so it holds no checked state of its own;
     * whatever agreement state it shows has to be tracked elsewhere and reflected through its
     * image or selection.
     */
    @NonNull
    public final ImageView cbAgreement;

    @NonNull
    public final LinearLayout clTopTime;

    @NonNull
    public final LinearLayout llAlipay;

    /**
     * Neither rvVip nor rvComment receives an adapter from this class.
     */
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvVip;

    @NonNull
    public final LinearLayout selectedLayout;

    @NonNull
    public final TextView tvCountDownTip;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final LinearLayout tvOpenVip;

    @NonNull
    public final TextView tvPayAgreement;

    @NonNull
    public final TextView tvPayButton;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Parameter order differs from the declarations: clTopTime leads, and tvSecond sits between
     * tvPayAgreement and tvPayButton; the subclass has to follow this order exactly.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root
        , LinearLayout clTopTime
        , ImageView cbAgreement
        , LinearLayout llAlipay
        , LinearLayout tvOpenVip
        , LinearLayout selectedLayout
        , RecyclerView rvVip
        , RecyclerView rvComment
        , TextView tvDay
        , TextView tvCountDownTip
        , TextView tvHour
        , TextView tvMinute
        , TextView tvPayAgreement
        , TextView tvSecond
        , TextView tvPayButton
        , TextView tvUserAgreement
    ) {
        // No variables, so no observed fields.
        super(_bindingComponent, _root, 0);
        this.clTopTime = clTopTime;
        this.cbAgreement = cbAgreement;
        this.llAlipay = llAlipay;
        this.tvOpenVip = tvOpenVip;
        this.selectedLayout = selectedLayout;
        this.rvVip = rvVip;
        this.rvComment = rvComment;
        this.tvDay = tvDay;
        this.tvCountDownTip = tvCountDownTip;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvPayAgreement = tvPayAgreement;
        this.tvSecond = tvSecond;
        this.tvPayButton = tvPayButton;
        this.tvUserAgreement = tvUserAgreement;
    }
}
