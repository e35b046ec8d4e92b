// Stand-in for LitePal (not served): pending result of an async find.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor<T> extends AsyncExecutor<List<T>, FindMultiCallback<T>> {
    public FindMultiExecutor(Callable<List<T>> work) {
        super(work);
    }

    public void listen(FindMultiCallback<T> callback) {
        listenTo(callback);
    }

    @Override
    protected List<T> onError(Exception e) {
        return new ArrayList<>();
    }

    @Override
    protected void deliver(FindMultiCallback<T> listener, List<T> result) {
        listener.onFinish(result);
    }
}
