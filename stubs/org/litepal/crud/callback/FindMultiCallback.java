// Stand-in for LitePal (not served): callback of an async LitePal call, run on the main thread.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
