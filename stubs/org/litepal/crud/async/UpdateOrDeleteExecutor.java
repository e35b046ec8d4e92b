// Stand-in for LitePal (not served): pending result of an async update or delete.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer, UpdateOrDeleteCallback> {
    public UpdateOrDeleteExecutor(Callable<Integer> work) {
        super(work);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        listenTo(callback);
    }

    @Override
    protected Integer onError(Exception e) {
        return 0;
    }

    @Override
    protected void deliver(UpdateOrDeleteCallback listener, Integer result) {
        listener.onFinish(result);
    }
}
