package com.talrivel.scanread.ui.making;

import android.view.View;

import com.talrivel.scanread.ui.photo.PhotoResultActivity;
import com.talrivel.scanread.ui.recognition.RecognitionFragment;
import com.talrivel.scanread.ui.vip.VipActivity;
import com.talrivel.scanread.widget.CountStyleView;

/**
 * Routes a click by type, 0 to 3, to one of four screens. Any other value goes to CountStyleView.
 * The target must be the class the type selects, or the cast throws.
 */
public final class MakingActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MakingActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // Values above 3 and negative values all reach the default branch.
        switch (i) {
            case 0:
                MakingActivity.onRecoverClick((MakingActivity) obj, view);
                return;
            case 1:
                PhotoResultActivity.finishOnClick((PhotoResultActivity) obj, view);
                return;
            case 2:
                RecognitionFragment.takePhotoOnShutter((RecognitionFragment) obj, view);
                return;
            case 3:
                VipActivity.selectWechat((VipActivity) obj, view);
                return;
            default:
                CountStyleView.onStyleOptionClick((CountStyleView) obj, view);
                return;
        }
    }
}
