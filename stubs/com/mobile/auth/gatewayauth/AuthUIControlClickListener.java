// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): clicks on the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
