// Stand-in for LitePal (org.litepal): handle of an async single-row find.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindCallback;

public class FindExecutor<T> extends AsyncExecutor {
    private final T result;

    public FindExecutor(T result) {
        this.result = result;
    }

    public void listen(FindCallback<T> callback) {
        if (callback != null) post(() -> callback.onFinish(result));
    }
}
