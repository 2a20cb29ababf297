// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): token results as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
