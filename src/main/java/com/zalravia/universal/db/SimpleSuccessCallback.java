/*
 * Callback pair reporting whether an operation succeeded or failed.
 */
package com.zalravia.universal.db;

public interface SimpleSuccessCallback {
    void onSuccess();

    void onError();
}
