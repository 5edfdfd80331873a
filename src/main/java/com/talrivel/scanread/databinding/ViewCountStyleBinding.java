/*
 * Gives typed, non-null references to every view of the count style panel, so the code that drives
 * the panel wires listeners and adapters without lookups. The panel holds three seek bars, each
 * with a minus and an add icon, two recycler views, four option rows, a tick icon and two tabbed
 * sections with their tab labels. All references are final and set once in the constructor, which
 * is the only place the views enter this class.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;

/**
 * Views of view_count_style (the count style panel). No variables; selectedText is the
 * base tab, marked selected on each full rebind.
 */
public abstract class ViewCountStyleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBase;

    @NonNull
    public final ConstraintLayout clHigher;

    @NonNull
    public final ImageView ivAddMaskingAlpha;

    @NonNull
    public final ImageView ivAddScale;

    @NonNull
    public final ImageView ivAddStyleAlpha;

    @NonNull
    public final ImageView ivMinusMaskingAlpha;

    @NonNull
    public final ImageView ivMinusScale;

    @NonNull
    public final ImageView ivMinusStyleAlpha;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final LinearLayout llEqual;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final LinearLayout llRect;

    @NonNull
    public final LinearLayout llRestoration;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final SeekBar seekBarMaskingAlpha;

    @NonNull
    public final SeekBar seekBarStyleAlpha;

    @NonNull
    public final SeekBar seekScale;

    @NonNull
    public final MediumBoldTextView selectedText;

    @NonNull
    public final MediumBoldTextView tvHigher;

    /**
     * Parameters are grouped by view type (constraint layouts, image views, linear layouts,
     * recycler views, seek bars, text views) rather than following the field order above. A
     * subclass passing views by position must keep this order, because swapping two neighbours of
     * the same type, such as ivAddScale and ivAddStyleAlpha, still compiles and silently wires the
     * wrong control.
     */
    protected ViewCountStyleBinding(Object _bindingComponent, View _root
        , ConstraintLayout clBase
        , ConstraintLayout clHigher
        , ConstraintLayout rootLayout
        , ImageView ivAddMaskingAlpha
        , ImageView ivAddScale
        , ImageView ivAddStyleAlpha
        , ImageView ivMinusMaskingAlpha
        , ImageView ivMinusScale
        , ImageView ivMinusStyleAlpha
        , ImageView ivTick
        , LinearLayout llEqual
        , LinearLayout llNumber
        , LinearLayout llRect
        , LinearLayout llRestoration
        , RecyclerView rvColor
        , RecyclerView rvStyle
        , SeekBar seekBarMaskingAlpha
        , SeekBar seekBarStyleAlpha
        , SeekBar seekScale
        , MediumBoldTextView selectedText
        , MediumBoldTextView tvHigher
    ) {
        // 0 observable local fields: the layout has no variables, so the binding itself watches no
        // data.
        super(_bindingComponent, _root, 0);
        this.clBase = clBase;
        this.clHigher = clHigher;
        this.rootLayout = rootLayout;
        this.ivAddMaskingAlpha = ivAddMaskingAlpha;
        this.ivAddScale = ivAddScale;
        this.ivAddStyleAlpha = ivAddStyleAlpha;
        this.ivMinusMaskingAlpha = ivMinusMaskingAlpha;
        this.ivMinusScale = ivMinusScale;
        this.ivMinusStyleAlpha = ivMinusStyleAlpha;
        this.ivTick = ivTick;
        this.llEqual = llEqual;
        this.llNumber = llNumber;
        this.llRect = llRect;
        this.llRestoration = llRestoration;
        this.rvColor = rvColor;
        this.rvStyle = rvStyle;
        this.seekBarMaskingAlpha = seekBarMaskingAlpha;
        this.seekBarStyleAlpha = seekBarStyleAlpha;
        this.seekScale = seekScale;
        this.selectedText = selectedText;
        this.tvHigher = tvHigher;
    }
}
