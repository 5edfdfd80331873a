/*
 * Holds final references to the fifteen views of the payment screen, filled by one constructor
 * call from the subclass. With a zero observer count, any change to these views after a rebind has
 * to be made by callers directly.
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
 * Views of activity_payment. No variables; topImage and selectedLayout are set up by
 * ActivityPaymentBindingImpl on each full rebind.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llCountDown;

    /**
     * rvComment gets no adapter from this class.
     */
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final LinearLayout selectedLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayDesc1;

    @NonNull
    public final TextView tvPayDesc2;

    @NonNull
    public final TextView tvPayLabel;

    @NonNull
    public final TextView tvSecond;

    /**
     * topImage comes first here though it is declared last among the fields; the subclass must
     * pass views in this parameter order, and since most of them are TextViews a misplaced
     * argument would compile and mislabel a view.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root
        , ImageView topImage
        , ImageView ivClose
        , LinearLayout llAlipay
        , LinearLayout llCountDown
        , LinearLayout selectedLayout
        , RecyclerView rvComment
        , TextView tvCommentNum
        , TextView tvDay
        , TextView tvHour
        , TextView tvMinute
        , TextView tvPay
        , TextView tvPayDesc1
        , TextView tvPayDesc2
        , TextView tvPayLabel
        , TextView tvSecond
    ) {
        // No variables means no observable slots, hence 0.
        super(_bindingComponent, _root, 0);
        this.topImage = topImage;
        this.ivClose = ivClose;
        this.llAlipay = llAlipay;
        this.llCountDown = llCountDown;
        this.selectedLayout = selectedLayout;
        this.rvComment = rvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvPay = tvPay;
        this.tvPayDesc1 = tvPayDesc1;
        this.tvPayDesc2 = tvPayDesc2;
        this.tvPayLabel = tvPayLabel;
        this.tvSecond = tvSecond;
    }
}
