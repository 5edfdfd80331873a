package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.camera.CameraXCustomPreviewView;

/**
 * The 0 passed to the parent means no fields are observed.
 */
public abstract class ActivityFormHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customAlbum;

    @NonNull
    public final TextView customBattery;

    @NonNull
    public final LinearLayout customCamera;

    @NonNull
    public final CameraXCustomPreviewView previewView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MediumBoldTextView titleText;

    @NonNull
    public final TextView tvLabelAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * rootLayout comes first among the parameters but fifth among the fields. The three TextViews
     * share a type, so passing them out of order compiles but binds the wrong view.
     */
    public ActivityFormHomeBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , LinearLayout customAlbum
        , LinearLayout customCamera
        , CameraXCustomPreviewView previewView
        , TextView tvLabelAll
        , TextView customBattery
        , MediumBoldTextView titleText
        , TextView tvTitle
        ) {
        super(bindingComponent, root, 0);
        this.customAlbum = customAlbum;
        this.customBattery = customBattery;
        this.customCamera = customCamera;
        this.previewView = previewView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.tvLabelAll = tvLabelAll;
        this.tvTitle = tvTitle;
    }

}
