/*
 * Turns wheel scrolls into zooms on the owning activity's crop view. A scroll start cancels
 * running animations, each scroll step moves the scale, and the scroll end calls
 * setImageToWrapCropBounds(true) so the image settles inside the crop bounds.
 */
package com.talrivel.scanread.camera.ucrop;

import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * 缩放滚轮监听类
 */
public final class ScaleWheelListener implements HorizontalProgressWheelView.ScrollingListener {

    public final UCropActivitys activity;

    public ScaleWheelListener(UCropActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollEnd() {
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onScroll(float delta, float totalDistance) {
        if (delta > 0f) {
            // Each wheel unit moves the scale by a fixed share of the scale range. With min 1, max
            // 4 and delta 50, (4 - 1) / 15000 * 50 = 0.01, so a current scale of 2 asks for 2.01.
            activity.cropImageView.zoomInImage(activity.cropImageView.getCurrentScale() + (activity.cropImageView.getMaxScale() - activity.cropImageView.getMinScale()) / 15000f * delta);
        } else {
            // Zero and negative wheel values go to zoomOutImage instead of zoomInImage.
            activity.cropImageView.zoomOutImage(activity.cropImageView.getCurrentScale() + (activity.cropImageView.getMaxScale() - activity.cropImageView.getMinScale()) / 15000f * delta);
        }
    }

    @Override
    public final void onScrollStart() {
        activity.cropImageView.cancelAllAnimations();
    }

}
