/*
 * Stores three views of a video layout (a close ImageView, the root ConstraintLayout and a
 * SurfaceView) as final, non-null fields set once by the constructor.
 */
package com.talrivel.scanread.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoTeachBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SurfaceView videoView;

    /**
     * Two of the three parameters are distinct view types, so a mix-up there fails at the caller's
     * cast rather than silently.
     */
    public DialogVideoTeachBinding(Object _bindingComponent, View _root, ImageView btnClose,
            ConstraintLayout rootLayout, SurfaceView videoView) {
        // 0 declares that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.videoView = videoView;
    }

}
