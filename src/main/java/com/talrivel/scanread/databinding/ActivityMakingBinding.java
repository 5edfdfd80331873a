/*
 * Holds final references to the drawing screen's views, an AnnotationView, seven ImageViews and a
 * SeekBar, all set by one constructor call from the subclass; nothing is observed.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.widget.AnnotationView;

/**
 * Views of activity_making (drawing over a photo). No variables; selectedImage is the pen
 * button, marked selected on each full rebind.
 */
public abstract class ActivityMakingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivErasure;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final AnnotationView ivImg;

    @NonNull
    public final ImageView ivRecover;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final ImageView ivUndo;

    /**
     * No change listener is attached to seekBar by this class.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView selectedImage;

    /**
     * selectedImage sits between ivImg and ivRecover in the parameter list though it is declared
     * last among the fields; since most neighbours are ImageViews, a slip in the subclass's
     * argument order would compile and bind the wrong view.
     */
    protected ActivityMakingBinding(Object _bindingComponent, View _root
        , ImageView ivClose
        , ImageView ivErasure
        , ImageView ivFinish
        , AnnotationView ivImg
        , ImageView selectedImage
        , ImageView ivRecover
        , ImageView ivReset
        , ImageView ivUndo
        , SeekBar seekBar
    ) {
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivErasure = ivErasure;
        this.ivFinish = ivFinish;
        this.ivImg = ivImg;
        this.selectedImage = selectedImage;
        this.ivRecover = ivRecover;
        this.ivReset = ivReset;
        this.ivUndo = ivUndo;
        this.seekBar = seekBar;
    }
}
