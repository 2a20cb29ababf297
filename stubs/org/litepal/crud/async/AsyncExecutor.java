// Stand-in for LitePal (org.litepal): base of the async handles; the work has run when the handle is made, and
// listen() hands the result to its callback on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncExecutor {
    private static Handler handler;

    static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
