/*
 * Typed references to the thirteen views of the share form dialog: the root, the share card, the
 * logo, two lists, three texts, and the close, copy, save, wechatButton and wechatCircleButton
 * controls. Built once by the subclass, with no variables or observed fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.CornerImageView;

/**
 * Views of dialog_share_form. No variables. rootLayout is the root, around the
 * shared card clShare.
 */
public abstract class DialogShareFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    /**
     * Holding clShare apart from rootLayout lets code address the card alone, without the root
     * around it.
     */
    @NonNull
    public final ConstraintLayout clShare;

    /**
     * contentRecycler and imageRecycler receive no adapters from this class.
     */
    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final LinearLayout copyButton;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final CornerImageView ivLogo;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout saveButton;

    @NonNull
    public final TextView tvCoName;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvFormName;

    @NonNull
    public final LinearLayout wechatButton;

    @NonNull
    public final LinearLayout wechatCircleButton;

    /**
     * rootLayout and clShare lead the parameters though they are declared in other positions; four
     * LinearLayouts and three TextViews sit side by side, so misordered arguments of the same type
     * would compile.
     */
    protected DialogShareFormBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ConstraintLayout clShare
        , ImageView closeButton
        , CornerImageView ivLogo
        , LinearLayout copyButton
        , LinearLayout wechatCircleButton
        , LinearLayout saveButton
        , LinearLayout wechatButton
        , RecyclerView contentRecycler
        , RecyclerView imageRecycler
        , TextView tvCoName
        , TextView tvFormName
        , TextView tvCreateTime
    ) {
        // 0 observer slots, as there are no variables.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.clShare = clShare;
        this.closeButton = closeButton;
        this.ivLogo = ivLogo;
        this.copyButton = copyButton;
        this.wechatCircleButton = wechatCircleButton;
        this.saveButton = saveButton;
        this.wechatButton = wechatButton;
        this.contentRecycler = contentRecycler;
        this.imageRecycler = imageRecycler;
        this.tvCoName = tvCoName;
        this.tvFormName = tvFormName;
        this.tvCreateTime = tvCreateTime;
    }
}
