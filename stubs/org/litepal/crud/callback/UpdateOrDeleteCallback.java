// Stand-in for LitePal (not served): callback of an async LitePal call, run on the main thread.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
