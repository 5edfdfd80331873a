/*
 * One listener class dispatches clicks for several unrelated screens. The type chosen at
 * construction picks both the handler that runs and the class the target is cast to. Type 0
 * switches a tab strip, types 1 to 3 call static handlers on a photo result screen, a recognition
 * fragment and a VIP screen, and any other value goes to a count style view.
 */
package com.common.frame.widget;

import android.view.View;

import com.talrivel.scanread.ui.photo.PhotoResultActivity;
import com.talrivel.scanread.ui.recognition.RecognitionFragment;
import com.talrivel.scanread.ui.vip.VipActivity;
import com.talrivel.scanread.widget.CountStyleView;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiTargetClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The target must match the type. A mismatched pair fails with ClassCastException
                // on click, not at construction.
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.target;
                int indexOfChild = slidingTabLayout.tabsContainer.indexOfChild(view);
                // indexOfChild returns -1 when the clicked view is not a direct child of the tabs
                // container. In that case the current tab stays unchanged.
                if (indexOfChild != -1) {
                    slidingTabLayout.setCurrentTab(indexOfChild);
                    return;
                }
                return;
            case 1:
                PhotoResultActivity.closeOnClick((PhotoResultActivity) this.target, view);
                return;
            case 2:
                RecognitionFragment.onAlbumButtonClick((RecognitionFragment) this.target, view);
                return;
            case 3:
                VipActivity.selectAlipay((VipActivity) this.target, view);
                return;
            // Every type other than 0 to 3 lands here, so any unexpected type is treated as a
            // count style view.
            default:
                CountStyleView.onEqualClick((CountStyleView) this.target, view);
                return;
        }
    }
}
