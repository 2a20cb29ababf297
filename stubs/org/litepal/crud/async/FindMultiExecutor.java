// Stand-in for LitePal (org.litepal): handle of an async multi-row find.
package org.litepal.crud.async;

import java.util.List;

import org.litepal.crud.callback.FindMultiCallback;

public class FindMultiExecutor<T> extends AsyncExecutor {
    private final List<T> result;

    public FindMultiExecutor(List<T> result) {
        this.result = result;
    }

    public void listen(FindMultiCallback<T> callback) {
        if (callback != null) post(() -> callback.onFinish(result));
    }
}
