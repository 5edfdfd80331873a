package com.talrivel.scanread.camera.ucrop;

import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * 旋转滚轮监听类
 */
public final class RotateWheelListener implements HorizontalProgressWheelView.a {

    public final UCropActivitys activity;

    @Override
    public final void a() {
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void b(float f10) {
        // The wheel value is divided by 42 before it reaches l, so a value of 84 passes 2.
        activity.cropImageView.l(f10 / 42f);
    }

    @Override
    public final void c() {
        activity.cropImageView.i();
    }

    public RotateWheelListener(UCropActivitys activity) {
        this.activity = activity;
    }

}
