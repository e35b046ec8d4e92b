// Stand-in for LitePal (not served): runs one database call on LitePal's worker thread and hands its result to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncExecutor<R, L> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });

    private boolean done;
    private R result;
    private L listener;

    protected AsyncExecutor(Callable<R> work) {
        WORKER.execute(() -> {
            R r;
            try {
                r = work.call();
            } catch (Exception e) {
                r = onError(e);
            }
            finish(r);
        });
    }

    /** What the listener gets when the call failed. */
    protected abstract R onError(Exception e);

    protected abstract void deliver(L listener, R result);

    protected void listenTo(L listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) {
                return;
            }
        }
        post();
    }

    private void finish(R r) {
        synchronized (this) {
            result = r;
            done = true;
            if (listener == null) {
                return;
            }
        }
        post();
    }

    private void post() {
        new Handler(Looper.getMainLooper()).post(() -> deliver(listener, result));
    }
}
