/*
 * Routes a click either to the tips dialog's close handler (type 0) or, for any other type, to the
 * photo result screen's error-report handler, casting the stored target to match. A target whose
 * class does not fit the type fails with ClassCastException on click.
 */
package com.common.frame.widget;

import android.view.View;

import com.talrivel.scanread.ui.photo.PhotoResultActivity;

public final class TipsPhotoClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TipsPhotoClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TipsDialog.onCloseClick((TipsDialog) this.target, view);
                return;
            default:
                PhotoResultActivity.reportErrorOnClick((PhotoResultActivity) this.target, view);
                return;
        }
    }
}
