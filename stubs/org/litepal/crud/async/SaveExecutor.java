// Stand-in for LitePal (org.litepal): handle of an async save.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor extends AsyncExecutor {
    private final boolean success;

    public SaveExecutor(boolean success) {
        this.success = success;
    }

    public void listen(SaveCallback callback) {
        if (callback != null) post(() -> callback.onFinish(success));
    }
}
