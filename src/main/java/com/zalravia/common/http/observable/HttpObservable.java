package com.zalravia.common.http.observable;

import com.alibaba.fastjson.JSONObject;
import com.zalravia.common.base.mvp.CommonContact;
import com.zalravia.common.bean.Result;
import com.zalravia.common.http.HttpRequestUtil;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.http.NetWorkThrowable;

import java.util.List;

import io.reactivex.Observable;

/**
 * JSON POST requests to a full endpoint URL (ApiConfig) that emit the raw reply text, to be
 * parsed by one of the FRxCompose transformers. When a page config is given and it reports no
 * network, the request is not sent and the observable fails instead.
 */
public class HttpObservable {

    public static Observable<String> post(String url, JSONObject params, CommonContact.MVPViewConfig config) {
        if (config != null && Boolean.FALSE.equals(config.mvpIsNetworkConnected())) {
            return Observable.error(new NetWorkThrowable("当前无网络状态"));
        }
        return NetWorkConfig.INSTANCE.createFlipService()
                .sendPostRequests(url, HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .map(jsonObject -> jsonObject.toString());
    }

    /**
     * The reply with its datas left as JSON text.
     */
    public static Observable<Result<String>> postStringObservable(String url, JSONObject params,
                                                                  CommonContact.MVPViewConfig config) {
        return post(url, params, config).compose(FRxCompose.JsonString());
    }

    /**
     * The reply with its datas array parsed into a list of clazz.
     */
    public static <T> Observable<Result<List<T>>> postArrayObservable(String url, JSONObject params,
                                                                      CommonContact.MVPViewConfig config,
                                                                      Class<T> clazz) {
        return post(url, params, config).compose(FRxCompose.JsonArray(clazz));
    }
}
