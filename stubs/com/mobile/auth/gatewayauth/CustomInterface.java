// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): click on a custom view.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
