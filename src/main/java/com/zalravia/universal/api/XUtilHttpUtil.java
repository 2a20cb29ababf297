/*
 * Lazily created singleton that sends xUtils GET and POST requests. Before each send,
 * settingCommon sets caching and retries, signs the body and adds the headers. The signature is an
 * MD5 over a salt, the body parameters as JSON, a millisecond timestamp, the application id and
 * the version code. HttpRequestUtil builds the headers from that signature and timestamp, and the
 * whole request is then logged.
 */
package com.zalravia.universal.api;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zalravia.common.CommonApplication;
import com.zalravia.common.http.HttpRequestUtil;
import com.zalravia.common.util.DeviceUtil;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.MD5Utils;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XUtilHttpUtil {

    private static XUtilHttpUtil xUtilHttpUtil;

    public static XUtilHttpUtil getInstans() {
        if (xUtilHttpUtil == null) {
            xUtilHttpUtil = new XUtilHttpUtil();
        }
        return xUtilHttpUtil;
    }

    public Callback.Cancelable get(RequestParams params, Callback.CommonCallback callback){
        // settingCommon changes and returns the same params object, so it must run before the
        // request is handed to x.http() or the headers are missing.
        params = settingCommon(params,"Get");
        return x.http().get(params,callback);
    }

    public Callback.Cancelable post(RequestParams params, Callback.CommonCallback callback){
        params = settingCommon(params,"Post");
        return x.http().post(params,callback);
    }

    /**
     * XUtilCallback implements CommonCallback, so these overloads take the same path and are
     * simply chosen when a caller passes an XUtilCallback.
     */
    public Callback.Cancelable get(RequestParams params, XUtilCallback callback){
        params = settingCommon(params,"Get");
        return x.http().get(params,callback);
    }

    public Callback.Cancelable post(RequestParams params, XUtilCallback callback){
        params = settingCommon(params,"Post");
        return x.http().post(params,callback);
    }

    //设置请求参数，传入请求参数
    private RequestParams settingCommon(RequestParams params,String method){

        //设置缓存时间
        params.setCacheMaxAge(3000L);
        //设置失败重试次数
        params.setMaxRetryCount(0);

        try{
            // If a body key repeats, the later value overwrites the earlier one in this JSON, so
            // the signed text can differ from the body that is sent.
            JSONObject jb = new JSONObject();
            for (KeyValue value : params.getBodyParams()) {
                jb.put(value.key, value.value);
            }

            // The same timestamp string goes into both the signature and the headers, so the
            // receiver can rebuild the MD5.
            String timestamp = "" + System.currentTimeMillis();
            //签名：密钥 + 请求体JSON + 时间戳 + 应用ID + 版本号 的MD5
            String sign = MD5Utils.INSTANCE.MD5("YOUR_HTTP_SIGN_SALT" +
                    jb.toJSONString()+timestamp+DeviceUtil.getApplicationId(CommonApplication.applicationContext)
                    +DeviceUtil.getVersionCode(CommonApplication.applicationContext), true);
            Map<String, Object> header = HttpRequestUtil.INSTANCE.getHttpHeades(sign, timestamp, "application/json", true);//header
            for (Map.Entry<String, Object> entry: header.entrySet()){
                // Each header value is turned into a string by concatenation, so a null value
                // becomes "null".
                params.addHeader(entry.getKey(),entry.getValue()+"");
            }
            Gson gson = new Gson();
            String queryStringParamJson = gson.toJson(params.getQueryStringParams());
            String headerJson = gson.toJson(params.getHeaders());
            String bodyParams = gson.toJson(params.getBodyParams());
            LogUtil.INSTANCE.d("请求方式："+method+"\nUrl："+params.getUri()+"\nHeaders："+headerJson+"\nQueryString："+queryStringParamJson+"\nBodyParams："+bodyParams);
        }catch (Exception e){
            e.printStackTrace();
        }
        return params;
    }


}
