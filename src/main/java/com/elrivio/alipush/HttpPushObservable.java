/*
 * Reports the push device ID to the backend and marks pushed messages as read, sending both as
 * JSON POST requests wrapped in RxJava. getHttp sends the request through the shared Retrofit
 * service, parses the body into a Result and calls CommonCallBack.onSuccess or onError.
 * justObservable turns those two callbacks into an Observable that emits the body once and then
 * completes. bindPushDeviceId keeps its subscription in the static disposable, so each new bind
 * first disposes one that is still running, and RetryWithTime retries it up to twice. messageRead
 * has no retry and reports to an OkHttp Callback with null arguments.
 */
package com.elrivio.alipush;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zalravia.common.base.CommonCallBack;
import com.zalravia.common.bean.Result;
import com.zalravia.common.bean.db.UserInfoTab;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.http.HttpRequestUtil;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.common.util.logger.L;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Callback;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class HttpPushObservable {

    private static final String TAG = "/MPS:AliPushManager";

    /**
     * Holds only the bind subscription; messageRead subscriptions are not stored, so
     * cancelDisposable cannot reach them.
     */
    private static Disposable disposable;

    /**
     * 绑定设备Id
     * bind push device id to account
     */
    public static void bindPushDeviceId(){
        // Nothing is sent while the stored device ID is null or empty.
        if (TextUtils.isEmpty(AliPushManager.aliPushDeviceId)) {
            return;
        }

        //防止重复绑定导致请求队列一直阻塞
        cancelDisposable();

        // The body has a single entry: the key named by aliPushDeviceIdKey, mapped to the device
        // ID.
        JSONObject params = new JSONObject(1);
        params.put(AliPushManager.aliPushDeviceIdKey, AliPushManager.aliPushDeviceId);

        // The user record is read only to log whether it exists; nothing from it goes into the
        // request.
        UserInfoTab userInfoTab = DBUtil.INSTANCE.getPresentCustomDB();
        if(null == userInfoTab){
            Log.e(TAG,"accessToken == null");
        }else{
            Log.e(TAG,"accessToken != null");
        }

        // subscribeOn(io) sets the thread that Observable.create runs on, so getHttp starts on an
        // IO thread while results arrive on the main thread. retryWhen sits before compose, so
        // each failed request is resubscribed and getHttp runs again.
        disposable = justObservable(ApiConfig.Companion.getInstance().getAPI_Bind_AliPush(),params)
                .retryWhen(new RetryWithTime(2,params))
                .compose(FRxCompose.<String>JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if(result.status == result.ok){
                        Log.e(TAG,"\u4e0a\u62a5\u8bbe\u5907Id\u6210\u529f");

                    }else{
                        // A non-ok status only logs the server message; no retry or callback
                        // follows.
                        Log.e(TAG,result.message);
                    }
                },e -> {
                    Log.e(TAG,"\u4e0a\u62a5\u8bbe\u5907Id\u5931\u8d25");
                    L.e(e,e.getMessage());
                });

    }

    /**
     * 标记消息已读
     */
    public static void messageRead(String pushMsgId , final Callback callback){

        JSONObject params = new JSONObject();
        params.put("pushMsgId", pushMsgId);

        // Makes one attempt. A transport error, a non-ok status found in getHttp, or a non-ok
        // status here all end in callback.onFailure(null, null). Success calls onResponse(null,
        // null). The callback therefore never gets a Call or a response, and it must not be null.
        justObservable(ApiConfig.Companion.getInstance().getAPI_Dub_MessageRead(), params)
                .compose(FRxCompose.<String>JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if(result.status == result.ok){
                        Log.e(TAG,"\u6807\u8bb0\u4fe1\u606f\u5df2\u8bfb\u6210\u529f");
                        callback.onResponse(null,null);
                    }else{
                        Log.e(TAG,result.message);
                        callback.onFailure(null,null);
                    }
                },e -> {
                    Log.e(TAG,"\u6807\u8bb0\u4fe1\u606f\u5df2\u8bfb\u5931\u8d25");
                    callback.onFailure(null,null);
                    L.e(e,e.getMessage());
                });
    }

    /**
     * 取消disposable
     */
    private static void cancelDisposable(){
        // Clears the field after disposing, so the next bind starts from null. A subscription that
        // is already disposed is simply overwritten by the next assignment.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * create observable
     * @param url
     * @param params
     */
    private static Observable<String> justObservable(String url,JSONObject params){
        // Every subscription, including every retry, calls getHttp again, so resubscribing repeats
        // the network request. Only onSuccess and onError are wired. If the subscriber has already
        // disposed when the reply arrives, the value or error goes to the RxJavaPlugins global
        // error handler.
        return Observable.create(emitter -> HttpPushObservable.getHttp(url, params, new CommonCallBack() {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    RxJavaPlugins.onError(new Throwable("observable is disposed " + response));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {

            }
            @Override
            public void onResponse(Call<ResponseBody> call, String response) {

            }
            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(t);
                } else {
                    RxJavaPlugins.onError(t);
                }
            }
        }));
    }


    private static void getHttp(String url, JSONObject params, CommonCallBack callBack) {
        Log.e(TAG,"url: " + url + ", params : " + params.toJSONString());

        // The Retrofit observable is subscribed here and its Disposable is not kept, so disposing
        // the outer Observable does not stop this call. A reply that arrives later takes the
        // RxJavaPlugins branch in justObservable.
        NetWorkConfig.INSTANCE.createFlipService().sendPostRequests(url, HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try {
                        String bodyString = responseBody.toString();
                        if (TextUtils.isEmpty(bodyString)) {
                            callBack.onError(null,new Throwable("response.body() \u4e3a\u7a7a~~"));
                            return;
                        }
                        Log.e(TAG,"responseBodyString: " + bodyString);
                        if (TextUtils.isEmpty(bodyString)) {
                            callBack.onError(null,new Throwable("responseBody.string() \u4e3a\u7a7a~ "));
                            return;
                        }
                        // Result is parsed only to read status and message. On ok, the raw body
                        // string, not the parsed object, is passed on. A parse failure or a null
                        // result throws into the catch and becomes onError.
                        Result result = GsonUtils.fromJson(bodyString, Result.class);
                        if (result.status == result.ok) {
                            callBack.onSuccess(null,bodyString);
                        } else {
                            callBack.onError(null,new Throwable(result.message));
                        }
                    } catch (Exception e) {
                        callBack.onError(null,new Throwable(e.getMessage()));
                        e.printStackTrace();
                    }
                },e -> {
                    // Transport errors are rewrapped in a new Throwable that carries only the
                    // message, so onError receives neither the original type nor its stack trace.
                    callBack.onError(null,new Throwable(e.getMessage()));
                    e.printStackTrace();
                });
    }

    /**
     * Retry policy for the bind request only. Every retry resubscribes to the failed request.
     */
    private static class RetryWithTime implements Function<Observable<Throwable>, ObservableSource<?>>{

        private JSONObject params;
        /**
         * With the value 2 used by bindPushDeviceId, the request runs at most three times.
         */
        private int maxRetryTime = 0;   //重试最大上限次数
        private int curTime = 0;   //当前重试次数

        public RetryWithTime(int maxRetryTime, JSONObject params){
            this.maxRetryTime = maxRetryTime;
            this.params = params;
        }

        @Override
        public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
            // curTime counts errors within one chain. A new instance is therefore needed for each chain.
            return throwableObservable.flatMap(new io.reactivex.functions.Function<Throwable, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Throwable throwable) throws Exception {
                    // Trace with maxRetryTime 2: the first error sets curTime to 1 and emits,
                    // which resubscribes. The second sets it to 2 and retries again. The third
                    // sets it to 3, and Observable.error ends the chain with that error.
                    curTime++;
                    if(curTime <= maxRetryTime){
                        return Observable.just(throwable);
                    }
                    return Observable.error(throwable);
                }
            });

        }
    }
}
