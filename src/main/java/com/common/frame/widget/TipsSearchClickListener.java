/*
 * Shares one click listener between a tips dialog's left button (type 0), hiding a Material
 * SearchView (type 1), and finishing a PDF preview activity (any other type). The target is held
 * as KeyEvent.Callback, an interface that both views and activities implement, and is cast to the
 * concrete class on click.
 */
package com.common.frame.widget;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.talrivel.scanread.ui.photo.PreviewPDFActivityActivity;

public final class TipsSearchClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    /**
     * Target comes before type here, the reverse of MultiTargetClickListener's constructor.
     */
    public TipsSearchClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TipsDialog.onLeftButtonClick((TipsDialog) this.target, view);
                return;
            case 1:
                ((SearchView) this.target).hide();
                return;
            default:
                PreviewPDFActivityActivity activity = (PreviewPDFActivityActivity) this.target;
                activity.finish();
                return;
        }
    }
}
