package com.talrivel.scanread.camera.ucrop;

import android.view.View;

/**
 * 重置旋转角度监听类
 */
public final class ResetRotationClickListener implements View.OnClickListener {

    public final UCropActivitys activity;

    @Override
    public final void onClick(View v) {
        // This passes the negated current angle to postRotate, so an angle of 30 passes -30.
        activity.cropImageView.postRotate(-activity.cropImageView.getCurrentAngle());
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    public ResetRotationClickListener(UCropActivitys activity) {
        this.activity = activity;
    }

}
