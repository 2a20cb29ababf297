// Stand-in for LitePal (org.litepal): result callback of an async operation, run on the main thread.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
