package com.talrivel.scanread.camera.ucrop;

import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * 旋转滚轮监听类
 */
public final class RotateWheelListener implements HorizontalProgressWheelView.ScrollingListener {

    public final UCropActivitys activity;

    @Override
    public final void onScrollEnd() {
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onScroll(float delta, float totalDistance) {
        // The wheel value is divided by 42 before it reaches postRotate, so a value of 84 passes 2.
        activity.cropImageView.postRotate(delta / 42f);
    }

    @Override
    public final void onScrollStart() {
        activity.cropImageView.cancelAllAnimations();
    }

    public RotateWheelListener(UCropActivitys activity) {
        this.activity = activity;
    }

}
