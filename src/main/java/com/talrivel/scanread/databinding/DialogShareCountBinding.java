/*
 * Holds fixed references to the fifteen views of one dialog layout, so calling code reaches each
 * view through a field instead of a lookup. DialogShareCountBindingImpl finds the views and passes
 * them to the constructor, which only stores them. Every field is final and non-null, so the set
 * of views cannot change after construction, and nothing here reads or alters them.
 */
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

public abstract class DialogShareCountBinding extends ViewDataBinding {
    /**
     * rootLayout is the root of the inflated tree, taken from slot 0; every other field is a view
     * somewhere inside it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final CornerImageView ivLogo;
    @NonNull
    public final LinearLayout llCopy;
    @NonNull
    public final LinearLayout llFriendCircle;
    @NonNull
    public final LinearLayout llMark;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llSavePhoto;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final MediumBoldTextView tvCount;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Several parameters share a type, so the caller's argument order is the only thing tying each
     * view to its field; swapping two LinearLayout arguments would still compile and bind the
     * wrong views.
     */
    public DialogShareCountBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ConstraintLayout clShare, ImageView ivDown, ImageView ivImg, CornerImageView ivLogo,
            LinearLayout llCopy, LinearLayout llFriendCircle, LinearLayout llMark,
            LinearLayout llName, LinearLayout llSavePhoto, LinearLayout llWechat,
            MediumBoldTextView tvCount, TextView tvMark, TextView tvName, TextView tvTime) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.clShare = clShare;
        this.ivDown = ivDown;
        this.ivImg = ivImg;
        this.ivLogo = ivLogo;
        this.llCopy = llCopy;
        this.llFriendCircle = llFriendCircle;
        this.llMark = llMark;
        this.llName = llName;
        this.llSavePhoto = llSavePhoto;
        this.llWechat = llWechat;
        this.tvCount = tvCount;
        this.tvMark = tvMark;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

}
