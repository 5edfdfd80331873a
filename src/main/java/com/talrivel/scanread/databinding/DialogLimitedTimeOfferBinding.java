/*
 * Holds the eight views of the limited time offer dialog, fixed by one constructor call: an
 * ImageView, two LinearLayouts, four TextViews and a NoPaddingTextView.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.NoPaddingTextView;

/**
 * Views of dialog_limited_time_offer. No variables; selectedLayout and boldTextView
 * are set up by DialogLimitedTimeOfferBindingImpl on each full rebind.
 */
public abstract class DialogLimitedTimeOfferBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alipayView;

    @NonNull
    public final NoPaddingTextView boldTextView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final LinearLayout selectedLayout;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvMoney;

    /**
     * tvOriginal and tvMoney are plain TextViews; this class applies no text style to either.
     */
    @NonNull
    public final TextView tvOriginal;

    /**
     * Parameters are grouped by view class and end with the NoPaddingTextView, so the subclass
     * must pass boldTextView last even though it is declared second.
     */
    protected DialogLimitedTimeOfferBinding(Object _bindingComponent, View _root
        , ImageView closeView
        , LinearLayout alipayView
        , LinearLayout selectedLayout
        , TextView payView
        , TextView tvCountDown
        , TextView tvOriginal
        , TextView tvMoney
        , NoPaddingTextView boldTextView
    ) {
        // 0: the parent observes no fields for this dialog.
        super(_bindingComponent, _root, 0);
        this.closeView = closeView;
        this.alipayView = alipayView;
        this.selectedLayout = selectedLayout;
        this.payView = payView;
        this.tvCountDown = tvCountDown;
        this.tvOriginal = tvOriginal;
        this.tvMoney = tvMoney;
        this.boldTextView = boldTextView;
    }
}
