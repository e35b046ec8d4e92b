// Stand-in for LitePal (not served): pending result of an async save.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor extends AsyncExecutor<Boolean, SaveCallback> {
    public SaveExecutor(Callable<Boolean> work) {
        super(work);
    }

    public void listen(SaveCallback callback) {
        listenTo(callback);
    }

    @Override
    protected Boolean onError(Exception e) {
        return false;
    }

    @Override
    protected void deliver(SaveCallback listener, Boolean result) {
        listener.onFinish(result);
    }
}
