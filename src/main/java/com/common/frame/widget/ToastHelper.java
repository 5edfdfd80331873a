package com.common.frame.widget;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * 不停的刷新toast 防止toast超过toast设定中最大显示时间
 */
public final class ToastHelper {

    public Toast toast = null;

    public Handler handler = null;

    /**
     * 循环刷新toast，然后使toast不隐藏
     */
    public final Runnable repeatRunnable = new Runnable() {
        public void run() {
            toast.show();
            // Showing again every 3.3 s keeps the toast up past the LENGTH_LONG limit until the
            // callbacks are removed.
            handler.postDelayed(repeatRunnable, 3300);
        }
    };

    /**
     * Constructor.
     *
     * @param context Context of the app.
     */
    public ToastHelper(Context context) {

        // Bound to the main looper, so show() runs on the UI thread whichever thread calls
        // showFor.
        this.handler = new Handler(context.getMainLooper());
        this.toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
    }

    /**
     * Run repeating of toast until it is stopped.
     *
     * @param duration Toast show duration.
     */
    public void showFor(final long duration) {

        handler.post(repeatRunnable);
        // Waits duration ms off the UI thread, then stops the loop and cancels. An interrupt ends
        // the wait early with the same cleanup.
        Thread sleepRunner = new Thread() {
            public void run() {
                try {
                    Thread.sleep(duration);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
                // Stopped on the main thread, so a repeat that is running cannot post itself again
                // after the removal.
                handler.post(new Runnable() {
                    public void run() {
                        handler.removeCallbacks(repeatRunnable);
                        toast.cancel();
                    }
                });
            }
        };
        sleepRunner.start();

    }

}
