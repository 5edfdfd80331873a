/*
 * Dispatches a view click to one of five static handlers on different screens. The handler is
 * selected by the type given at construction and receives the stored target.
 */
package com.talrivel.scanread.ui.making;

import android.view.View;

import com.talrivel.scanread.ui.photo.PhotoResultActivity;
import com.talrivel.scanread.ui.recognition.RecognitionFragment;
import com.talrivel.scanread.ui.vip.VipActivity;
import com.talrivel.scanread.widget.CountStyleView;

public final class MakingActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MakingActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 map to MakingActivity, PhotoResultActivity, RecognitionFragment and
        // VipActivity in that order. Every other value goes to CountStyleView, and each target
        // must be an instance of the class its type expects.
        switch (type) {
            case 0:
                MakingActivity.onRecoverClick((MakingActivity) target, view);
                return;
            case 1:
                PhotoResultActivity.finishOnClick((PhotoResultActivity) target, view);
                return;
            case 2:
                RecognitionFragment.takePhotoOnShutter((RecognitionFragment) target, view);
                return;
            case 3:
                VipActivity.selectWechat((VipActivity) target, view);
                return;
            default:
                CountStyleView.onStyleOptionClick((CountStyleView) target, view);
                return;
        }
    }
}
