/*
 * Holds non-null references to the form home screen's views: a camera preview view, a
 * ConstraintLayout, two LinearLayouts, a MediumBoldTextView and three TextViews. The constructor
 * copies each argument into its same-named field and tells ViewDataBinding there are 0 observable
 * fields. The caller must pass the views in parameter order, which is alphabetical by name rather
 * than the field order.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.camera.CameraXCustomPreviewView;

public abstract class ActivityFormHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final TextView tvCountName;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final CameraXCustomPreviewView previewView;

    @NonNull
    public final ConstraintLayout clReturnForm;

    @NonNull
    public final MediumBoldTextView tvFormNum;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvStartCount;

    /**
     * clReturnForm comes first among the parameters but fifth among the fields. The three TextViews
     * share a type, so passing them out of order compiles but binds the wrong view.
     */
    public ActivityFormHomeBinding(Object bindingComponent, View root
        , ConstraintLayout clReturnForm
        , LinearLayout llAlbum
        , LinearLayout llCount
        , CameraXCustomPreviewView previewView
        , TextView tvClose
        , TextView tvCountName
        , MediumBoldTextView tvFormNum
        , TextView tvStartCount
        ) {
        // Fields are filled by name, so the field declaration order does not affect which view
        // each one holds. Only the caller's argument order has to match the parameters.
        super(bindingComponent, root, 0);
        this.llAlbum = llAlbum;
        this.tvCountName = tvCountName;
        this.llCount = llCount;
        this.previewView = previewView;
        this.clReturnForm = clReturnForm;
        this.tvFormNum = tvFormNum;
        this.tvClose = tvClose;
        this.tvStartCount = tvStartCount;
    }

}
