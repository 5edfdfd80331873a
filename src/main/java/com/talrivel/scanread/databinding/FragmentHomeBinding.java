/*
 * Holds eleven final references to views of a home layout: a nested ConstraintLayout, two
 * ImageViews, two LinearLayouts, five TextViews and one MediumBoldTextView.
 * FragmentHomeBindingImpl resolves them by slot and passes them in. The constructor only stores
 * them, so each field points at the same view for the binding's whole life.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;

/**
 * Home screen views. clHelp is a nested layout, not the root: it is filled from slot 12,
 * while the root at slot 0 has no field.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Not the root view; the root is not exposed as a field in this binding.
     */
    @NonNull
    public final ConstraintLayout clHelp;
    @NonNull
    public final ImageView ivHideHelp;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llAlbum;
    @NonNull
    public final LinearLayout llShoot;
    @NonNull
    public final TextView tvChangeTemplate;
    @NonNull
    public final TextView tvContent;
    /**
     * Declared as MediumBoldTextView rather than TextView, so the view at its slot must be that
     * class or the cast in the subclass fails.
     */
    @NonNull
    public final MediumBoldTextView tvFormMode;
    @NonNull
    public final TextView tvTemplateTitle;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;

    /**
     * The argument order is the only link between views and fields; adjacent TextView parameters
     * could be swapped without any compile error.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, ConstraintLayout clHelp,
            ImageView ivHideHelp, ImageView ivImg, LinearLayout llAlbum, LinearLayout llShoot,
            TextView tvChangeTemplate, TextView tvContent, MediumBoldTextView tvFormMode, TextView tvTemplateTitle,
            TextView tvTips1, TextView tvTips2) {
        // 0 states that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.clHelp = clHelp;
        this.ivHideHelp = ivHideHelp;
        this.ivImg = ivImg;
        this.llAlbum = llAlbum;
        this.llShoot = llShoot;
        this.tvChangeTemplate = tvChangeTemplate;
        this.tvContent = tvContent;
        this.tvFormMode = tvFormMode;
        this.tvTemplateTitle = tvTemplateTitle;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

}
