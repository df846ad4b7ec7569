// Stands in for Play services' PendingResult: the work runs when the result is awaited (on the
// caller's thread) or, for a callback, on its own thread with the result handed to the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final Callable<R> work;

    public PendingResult(Callable<R> work) {
        this.work = work;
    }

    private R run() {
        try {
            return work.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The time limit is ignored, while Play services' await gives a timed-out result once it
     * passes.
     */
    public R await(long time, TimeUnit unit) {
        return run();
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            R result = run();
            handler.post(() -> callback.onResult(result));
        }).start();
    }
}
