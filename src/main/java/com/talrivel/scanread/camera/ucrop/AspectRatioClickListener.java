package com.talrivel.scanread.camera.ucrop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.view.widget.AspectRatioTextView;

/**
 * 长宽比切换监听类
 */
public final class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivitys activity;

    public AspectRatioClickListener(UCropActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // v must be a ViewGroup whose first child is an AspectRatioTextView. getAspectRatio receives the
        // selection state from before this click, because the selection loop runs afterwards.
        activity.cropImageView.setTargetAspectRatio((
                ((AspectRatioTextView) ((ViewGroup) v).getChildAt(0)
                ).getAspectRatio(v.isSelected())
        ));
        activity.cropImageView.setImageToWrapCropBounds(true);
        // A click on the view that is already selected leaves the selection as it is.
        if (!v.isSelected()) {
            for (ViewGroup aspectRatioView : activity.aspectRatioViews) {
                aspectRatioView.setSelected(aspectRatioView == v);
            }
        }
    }

}
