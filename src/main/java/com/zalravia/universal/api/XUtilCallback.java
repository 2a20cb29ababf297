/*
 * Default xUtils callback that only logs. A successful result is serialized to JSON with fastjson
 * at debug level, while errors and cancellations are logged at error level.
 */
package com.zalravia.universal.api;

import com.alibaba.fastjson.JSON;
import com.zalravia.common.util.LogUtil;

import org.xutils.common.Callback;

public class XUtilCallback<T> implements Callback.CommonCallback<T> {

    @Override
    public void onSuccess(T result) {
        LogUtil.INSTANCE.d("XUtilCallback:"+ JSON.toJSONString(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtil.INSTANCE.e("XUtilCallbackError:"+ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        LogUtil.INSTANCE.e("XUtilCallback-onCancelled");
    }

    @Override
    public void onFinished() {

    }
}
