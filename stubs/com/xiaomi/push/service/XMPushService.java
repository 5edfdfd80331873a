// Stand-in for the Xiaomi push SDK's XMPushService, which Maven Central does not serve: only the
// members the app calls, plus the job queue that runs the app's push jobs.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class XMPushService extends Service {
    private final Handler jobs = new Handler(Looper.getMainLooper());
    public boolean connected = true;
    public int disconnectCode;
    public Exception disconnectError;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Queues a job (a j_2 or any push task); jobs run one after another on the main looper. */
    public void a(Runnable job) {
        jobs.post(job);
    }

    /** Drops the connection, keeping the code and the error it was closed with. */
    public void disconnect(int code, Exception error) {
        connected = false;
        disconnectCode = code;
        disconnectError = error;
    }

    /** A job of the service's queue: a() describes it, b() does it. */
    public abstract static class j_2 implements Runnable {
        public final int type;

        public j_2(int type) {
            this.type = type;
        }

        public abstract String a();

        public abstract void b();

        @Override
        public final void run() {
            Log.d("XMPushService", a());
            b();
        }
    }
}
