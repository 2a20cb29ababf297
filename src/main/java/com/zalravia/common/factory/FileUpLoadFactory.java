/*
 * Uploads files as multipart POST requests and turns the JSON replies into UpLoadFile objects.
 * Each file's body carries a sign field built from an MD5 of the file's hash plus a configured
 * key. createUploadFileObservable wraps the callback-based MvpHttpRequest call in an Observable
 * that emits the response text once. singleFileUpload maps that text to one object.
 * multipleFileUpload starts one request per file and zips the replies into a list in input order.
 */
package com.zalravia.common.factory;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalravia.common.base.CommonCallBack;
import com.zalravia.common.base.mvp.CommonContact;
import com.zalravia.common.bean.Result;
import com.zalravia.common.bean.UpLoadFile;
import com.zalravia.common.http.MvpHttpRequest;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.util.FileUtil;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.common.util.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public final class FileUpLoadFactory {

    /**
     * onSuccess emits the response body and then completes, and onError forwards the throwable.
     * onResponse and onFailure are empty, so a call that only reaches those two leaves the emitter
     * untouched.
     */
    private static Observable<String> createUploadFileObservable(final String url,
                                                                 final RequestBody body,
                                                                 final CommonContact.MVPViewConfig mvpViewConfig) {
        return Observable.create(emitter -> {
            MvpHttpRequest.INSTANCE.SendPostRequest_UploadFile(url, body, false, mvpViewConfig, new CommonCallBack() {
                @Override
                public void onResponse(Call<ResponseBody> call, String response) {
                }

                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    // Once the subscriber has disposed, the response is not emitted. It goes to
                    // the RxJava global error handler wrapped in a Throwable instead.
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onNext(response);
                        emitter.onComplete();
                    } else {
                        RxJavaPlugins.onError(new Throwable("observable is disposed " + response));
                    }
                }

                @Override
                public void onError(Call<ResponseBody> call, Throwable t) {
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onError(t);
                    } else {
                        RxJavaPlugins.onError(t);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            }, false);
        });
    }

    /**
     * A reply with an empty body, a non-ok status or empty datas still emits an empty UpLoadFile
     * rather than an error, so callers must inspect its fields to tell failure apart.
     */
    public static Observable<UpLoadFile> singleFileUpload(final String url,
                                                                final File file,
                                                                final CommonContact.MVPViewConfig mvpViewConfig) {
        return createUploadFileObservable(url,
                getRequestBody(file), mvpViewConfig).flatMap(new Function<String, ObservableSource<UpLoadFile>>() {
            @Override
            public ObservableSource<UpLoadFile> apply(String s) throws Exception {
                UpLoadFile uploadFile = getUploadImage(s);
                return uploadFile != null
                        ? Observable.just(uploadFile)
                        : Observable.just(new UpLoadFile());
            }
        });
    }

    public static Observable<List<UpLoadFile>> multipleFileUpload(final String url,
                                                                        final List<File> files,
                                                                        final CommonContact.MVPViewConfig mvpViewConfig) {
        // Observable.create is lazy, so nothing is sent here. The requests start only when zip
        // subscribes to each source.
        List<Observable<String>> sources = new ArrayList<>(files.size());
        for (File file : files) {
            sources.add(createUploadFileObservable(url, getRequestBody(file), mvpViewConfig));
        }
        // zip waits for one item from every source, and results[i] belongs to files.get(i). An
        // error from any single upload fails the whole list.
        return Observable.zip(sources, new Function<Object[], List<UpLoadFile>>() {
            @Override
            public List<UpLoadFile> apply(Object[] results) throws Exception {
                List<UpLoadFile> urlSet = new ArrayList<>(results.length);
                for (Object result : results) {
                    // Unlike singleFileUpload, a reply that fails to parse puts null into this
                    // list at that file's position.
                    urlSet.add(getUploadImage((String) result));
                }
                return urlSet;
            }
        }).subscribeOn(Schedulers.computation());
    }

    private static RequestBody getRequestBody(File file) {
        String fileMd5 = FileUtil.INSTANCE.getFileMD5(file);
        // The sign is the lowercase file MD5 with the upload key appended, hashed again by
        // encryptToMD5.
        String sign = MD5Utils.INSTANCE.encryptToMD5(fileMd5.toLowerCase() + NetWorkConfig.INSTANCE.getUploadMd5Key(), true);
        // The callback puts sign into the map of extra form fields sent beside the file part named
        // "file".
        return MvpHttpRequest.INSTANCE.generateUploadBody(file, "file",(map)->{
            map.put("sign",sign);
            return null;
        });
    }

    /**
     * 解析返回JSON数据中的上传文件信息
     *
     * @param result JSON数据
     * @return 上传文件信息，解析失败时为null
     */
    private static UpLoadFile getUploadImage(String result) {
        // Stays null when the body is empty, the status is not ok, or datas is empty.
        UpLoadFile uploadFile = null;
        if (!TextUtils.isEmpty(result)) {
            Result baseModel = GsonUtils.fromJson(result, Result.class);
            // The status is compared with the ok value held on the same parsed Result object.
            if (baseModel.status == baseModel.ok) {
                JsonElement jsonElement = GsonUtils.parseJson(result);
                // Reads datas back as a string and deserializes it a second time, this time as
                // UpLoadFile.
                String datas = GsonUtils.getValue(jsonElement, "datas");
                if (!TextUtils.isEmpty(datas)) {
                    uploadFile = GsonUtils.fromJson(datas,UpLoadFile.class);
                }
            }
        }
        return uploadFile;
    }

}
