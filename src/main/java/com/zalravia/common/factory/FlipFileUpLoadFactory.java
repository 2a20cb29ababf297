/*
 * Uploads files through Retrofit service methods that return Observable<Result<UpLoadFileDatas>>,
 * choosing the image or the file endpoint by a type flag. The single-file uploads unwrap the
 * Result into its datas and substitute an empty UpLoadFileDatas when the status is not ok or datas
 * is null. The batch upload zips all requests and keeps only the datas that are present. All calls
 * share one service instance, created when the class loads.
 */
package com.zalravia.common.factory;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.zalravia.common.bean.Result;
import com.zalravia.common.config.CommonRetrofitApis;
import com.zalravia.common.http.HttpRequestUtil;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.library_model.bean.UpLoadFileDatas;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FlipFileUpLoadFactory {
    /**
     * Created once when the class loads and reused by every upload in this class.
     */
    private static CommonRetrofitApis baseRetrofitApi = NetWorkConfig.INSTANCE.createCommonService();

    /**
     * Only FileType_Image selects the image endpoint. Any other value, not just FileType_File,
     * goes to the file endpoint.
     */
    public static final int FileType_Image = 0;
    public static final int FileType_File = 1;

    public FlipFileUpLoadFactory() {

    }

    /**
     * 上传单个文件
     * @param fileType 文件类型
     * @param file 文件
     * @return 上传结果
     */
    private static Observable<Result<UpLoadFileDatas>> createUploadFileObservable(int fileType,
                                                   File file) {
        if (fileType==FileType_Image){
            return baseRetrofitApi.requestUploadImage2(HttpRequestUtil.INSTANCE.getRequestBodyForFile(file));
        }
        return baseRetrofitApi.requestUploadFile2(HttpRequestUtil.INSTANCE.getRequestBodyForFile(file));
    }

    /**
     * 上传单个文件，附带指定参数
     * @param fileType 文件类型
     * @param file 文件
     * @return 上传结果
     */
    private static Observable<Result<UpLoadFileDatas>> createUploadFileObservable(int fileType,
                                                                                  File file,String key) {
        // Same choice of endpoint as the overload above, but key is handed to
        // getRequestBodyForFile together with the file.
        if (fileType==FileType_Image){
            return baseRetrofitApi.requestUploadImage2(HttpRequestUtil.INSTANCE.getRequestBodyForFile(file,key));
        }
        return baseRetrofitApi.requestUploadFile2(HttpRequestUtil.INSTANCE.getRequestBodyForFile(file,key));
    }


    public static Observable<UpLoadFileDatas> singleFileUpload(int fileType,
                                                    final File file) {
        // flatMap runs only on emitted Results, so a network or HTTP error from Retrofit reaches
        // the subscriber unchanged.
        return createUploadFileObservable(fileType,file).flatMap(new Function<Result<UpLoadFileDatas>, ObservableSource<UpLoadFileDatas>>() {
            @Override
            public ObservableSource<UpLoadFileDatas> apply(Result<UpLoadFileDatas> uploadDataResult) throws Exception {
                if (uploadDataResult != null) {
                    if (uploadDataResult.status == uploadDataResult.ok) {
                        // Status ok with datas null yields an empty object, and a non-ok status
                        // yields one too, so the caller sees both cases the same way.
                        UpLoadFileDatas uploadFile = uploadDataResult.datas == null ? new UpLoadFileDatas() : uploadDataResult.datas;
                        return Observable.just(uploadFile);
                    }
                }
                return Observable.just(new UpLoadFileDatas());

            }
        });
    }

    public static Observable<UpLoadFileDatas> singleFileUpload(int fileType,
                                                               final File file,String key) {
        // Unwraps the Result exactly as the keyless overload does; only the request body differs.
        return createUploadFileObservable(fileType,file,key).flatMap(new Function<Result<UpLoadFileDatas>, ObservableSource<UpLoadFileDatas>>() {
            @Override
            public ObservableSource<UpLoadFileDatas> apply(Result<UpLoadFileDatas> uploadDataResult) throws Exception {
                if (uploadDataResult != null) {
                    if (uploadDataResult.status == uploadDataResult.ok) {
                        UpLoadFileDatas uploadFile = uploadDataResult.datas == null ? new UpLoadFileDatas() : uploadDataResult.datas;
                        return Observable.just(uploadFile);
                    }
                }
                return Observable.just(new UpLoadFileDatas());

            }
        });
    }



    /**
     * 文件公共批量上传
     * @param fileType 文件类型
     * @param files 文件列表
     * @return 成功返回数据的上传结果列表
     */
    public static Observable<List<UpLoadFileDatas>> multipleFileUpload(final int fileType,
                                                                             List<File> files) {
        // Every batch request uses the keyless body; no key can be passed for a batch.
        List<Observable<Result<UpLoadFileDatas>>> sources = new ArrayList<>(files.size());
        for (File file : files) {
            sources.add(createUploadFileObservable(fileType, file));
        }
        // The output skips entries without datas, so with three files where the second reply has
        // none, the list holds two items and index i no longer matches files.get(i). Status is not
        // checked here, unlike in singleFileUpload.
        return Observable.zip(sources, new Function<Object[], List<UpLoadFileDatas>>() {
            @Override
            public List<UpLoadFileDatas> apply(Object[] objects) throws Exception {
                List<UpLoadFileDatas> urlSet = new ArrayList<>(objects.length);
                int length = objects.length;
                for (int i = 0; i < length; i++) {
                    // Every source in the list emits a Result, so this unchecked cast matches what
                    // zip delivers.
                    Result<UpLoadFileDatas> result = (Result<UpLoadFileDatas>) objects[i];
                    if (result != null && result.datas != null) {
                        urlSet.add(result.datas);
                    }
                }
                return urlSet;
            }
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * 解析返回JSON数据中的上传文件信息
     *
     * @param result JSON数据
     * @return 上传文件信息，解析失败时为null
     */
    private static UpLoadFileDatas getUploadFile(String result) {
        // Logs the raw response at error level before parsing. It returns null when the text is
        // empty, the status is not ok, or datas is empty.
        UpLoadFileDatas uploadFile = null;
        if (!TextUtils.isEmpty(result)) {
            Log.e("result","responseString:" + result);
            Result baseModel = GsonUtils.fromJson(result, Result.class);
            // The status is compared with the ok value held on the same parsed Result object.
            if (baseModel.status == baseModel.ok) {
                JsonElement jsonElement = GsonUtils.parseJson(result);
                // Reads datas back as a string and deserializes it a second time, this time as
                // UpLoadFileDatas.
                String datas = GsonUtils.getValue(jsonElement, "datas");
                if (!TextUtils.isEmpty(datas)) {
                    uploadFile = GsonUtils.fromJson(datas,UpLoadFileDatas.class);
                }
            }
        }
        return uploadFile;
    }



}
