/*
 * Runnable whose run method does nothing, so posting it to a view's message queue has no visible
 * effect.
 */
package com.talrivel.scanread.camera.ucrop;

public final class NoOpRunnable implements Runnable {

    @Override
    public void run() {
        // NO-OP
    }
}
