package com.talrivel.scanread.camera.ucrop;

import android.view.View;

/**
 * 顺时针旋转监听类
 */
public final class RotateRightClickListener implements View.OnClickListener {

    public final UCropActivitys activity;

    @Override
    public final void onClick(View v) {
        // Every click passes a fixed 90 to postRotate, whatever the current angle is.
        activity.cropImageView.postRotate(90);
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    public RotateRightClickListener(UCropActivitys activity) {
        this.activity = activity;
    }

}
