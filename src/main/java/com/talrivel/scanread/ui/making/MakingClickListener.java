/*
 * Sends a click either to MakingActivity's undo handler or to CountStyleView's style handler,
 * depending on the type.
 */
package com.talrivel.scanread.ui.making;

import android.view.KeyEvent;
import android.view.View;

import com.talrivel.scanread.widget.CountStyleView;

public final class MakingClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    /**
     * Unlike the sibling listeners, this constructor takes the target before the type and holds it
     * as KeyEvent.Callback.
     */
    public MakingClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MakingActivity.onUndoClick((MakingActivity) target, view);
                return;
            default:
                CountStyleView.onStyleClick((CountStyleView) target, view);
                return;
        }
    }
}
