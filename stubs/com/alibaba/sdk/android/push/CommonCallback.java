// Stand-in for Ali cloud push (com.alibaba.sdk.android.push): the callback a registration answers.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
