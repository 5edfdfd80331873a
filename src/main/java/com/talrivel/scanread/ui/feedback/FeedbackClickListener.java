/*
 * Forwards a view click to one of two static handlers, picked by the type fixed at construction,
 * and passes along the stored target.
 */
package com.talrivel.scanread.ui.feedback;

import android.view.View;

import com.talrivel.scanread.widget.AgreementDialog;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FeedbackClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a FeedbackActivity target. Every other type treats the target as an
        // AgreementDialog, so a mismatched pair throws ClassCastException.
        switch (type) {
            case 0:
                FeedbackActivity.onFeedbackClick((FeedbackActivity) target, view);
                return;
            default:
                AgreementDialog.handleClick((AgreementDialog) target, view);
                return;
        }
    }
}
