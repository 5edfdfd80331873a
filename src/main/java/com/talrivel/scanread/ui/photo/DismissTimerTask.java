package com.talrivel.scanread.ui.photo;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissTimerTask extends TimerTask {
    public final Timer timer;

    public final Dialog dialog;

    public DismissTimerTask(Dialog dialog, Timer timer) {
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Dismiss the dialog
        dialog.dismiss();

        // Cancel the timer so it does not repeat
        timer.cancel();
    }
}
