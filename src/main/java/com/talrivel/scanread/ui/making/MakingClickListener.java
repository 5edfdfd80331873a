package com.talrivel.scanread.ui.making;

import android.view.KeyEvent;
import android.view.View;

import com.talrivel.scanread.widget.CountStyleView;

/**
 * Routes a click by type: 0 goes to MakingActivity's undo, and any other value goes to
 * CountStyleView. The target is cast to match.
 */
public final class MakingClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public MakingClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        // Every type except 0 is sent to CountStyleView, so the target's class must follow the
        // type.
        switch (i) {
            case 0:
                MakingActivity.onUndoClick((MakingActivity) callback, view);
                return;
            default:
                CountStyleView.onStyleClick((CountStyleView) callback, view);
                return;
        }
    }
}
