/*
 * Fetches the server's per-app configuration and applies the entry whose app_id matches this
 * package. That entry may trigger an APK update, and it supplies the video download limit, the APK
 * download URL and a review flag, all stored through TypeConstant. checkVersion runs the request
 * and calls downloadAPK only when the server build is newer than the installed one. downloadAPK
 * either offers to install an already downloaded file or, on Wi-Fi only, starts the download; once
 * that download has finished, a later check finds the file and shows the install dialog. Network
 * errors are ignored.
 */
package com.zalravia.universal.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.VersionCheckEntity;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.dialog.VersionCheckDialog;
import com.zalravia.universal.utils.encrypt.AppUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VersionCheckUtil {

    /**
     * Lazily created single instance, returned by getInstance.
     */
    private static VersionCheckUtil versionCheckUtil = null;
    private VersionCheckUtil() {}
    public static VersionCheckUtil getInstance() {
        if (null == versionCheckUtil) {
            versionCheckUtil = new VersionCheckUtil();
        }
        return versionCheckUtil;
    }

    /**
     * 接口请求 版本判断 是否需要更新
     * @param mContext
     */
    public void checkVersion(final Context mContext) {
        String url = UrlConstant.getInstance().getPackageUpdata();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
               VersionCheckEntity versionCheckEntity = new Gson().fromJson(result, VersionCheckEntity.class);
               // Only a 1001 status with a non-empty list is used. The break below means only the
               // first entry matching the package name is applied.
               if (versionCheckEntity.getStatus() == 1001 && null != versionCheckEntity.getDatas() && 0 != versionCheckEntity.getDatas().size()) {
                   for (VersionCheckEntity.DatasBean datasBean : versionCheckEntity.getDatas()) {
                       if (datasBean.getApp_id().equals(mContext.getPackageName())) {
                           int build_android = datasBean.getBuild_android();//包版本  控制下载
                           int build_old = PackageUtil.getVersionBuild(mContext);
                           // A build of -1 from getVersionBuild skips the update; otherwise, for
                           // example, server build 12 over installed build 11 calls downloadAPK.
                           if (-1 != build_old && build_android > build_old) {
                               downloadAPK(mContext, build_old, datasBean);
                           }
                           String download_limit = datasBean.getDownload_limit();//视频下载限制
                           // A missing or non-numeric download_limit falls back to 60. The limit
                           // and the settings below are stored whether or not an update was
                           // started.
                           int limitSize = 0;
                           try {
                               limitSize = Integer.parseInt(download_limit);
                           } catch (Exception e) {
                               e.printStackTrace();
                               limitSize = 60;
                           }
                            TypeConstant.setDownloadLimit(mContext, limitSize);

                           String url_android = datasBean.getUrl_android();//apk下载地址
                           if (!TextUtils.isEmpty(url_android)) {
                               TypeConstant.setDownloadUrl(mContext, url_android);
                           }

                           String version_android = datasBean.getVersion_android();
                           String version_android_now = PackageUtil.getVersionName(mContext);
                           // The review flag is true when the server's version name equals the
                           // installed one.
                           TypeConstant.setIsUnderReview(mContext, version_android.equals(version_android_now));

                           break;
                       }
                   }
               }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }


    private void downloadAPK(final Context mContext, int build_old, VersionCheckEntity.DatasBean datasBean) {
        String apk_url = datasBean.getUrl_android();
        //1 判断apk文件是否已经存在 存在则提示安装 不在则开始下载
        int build_android = datasBean.getBuild_android();
        String apkVersionName = datasBean.getDesc_android();
        int forbid_android = datasBean.getForbid_android();
        // Package files are named elrivio_<build>_<package with dots as underscores>.apk under the
        // download path, so build 11 of a.b.c is elrivio_11_a_b_c.apk. The file for the installed
        // build is removed before the code looks for the new one.
        File apkOldFile = new File(FileUtil.getFormedDownloadPath() + "/apk/elrivio_" + build_old + "_" + PackageUtil.getNowApplication(mContext).replace(".", "_") + ".apk");
        if (apkOldFile.exists()) {
            boolean status = apkOldFile.delete();
            if (status) {
                BaseUI.showDefaultTag("删除旧安装包成功");
            }
        }
        String fileName = FileUtil.getFormedDownloadPath() + "/apk/elrivio_" + build_android + "_" + PackageUtil.getNowApplication(mContext).replace(".", "_") + ".apk";
        final File apkFile = new File(fileName);
        // A file already at the new build's path is offered for install through the dialog. The
        // dialog shows desc_android and receives true when forbid_android is nonzero.
        if (apkFile.exists()) {
            VersionCheckDialog versionCheckDialog = new VersionCheckDialog(mContext, apkVersionName, new VersionCheckDialog.MyOnclick() {
                @Override
                public void onclick() {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // 由于没有在Activity环境下启动Activity,设置下面的标签
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致 参数3  共享的文件
                    Uri apkUri = FileProvider.getUriForFile(mContext, PackageUtil.getNowApplication(mContext) + ".fileprovider", apkFile);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The package-archive MIME type routes the content URI to the system package
                    // installer.
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    mContext.startActivity(intent);
                }
            }, 0 != forbid_android);
            versionCheckDialog.show();
        } else {
            // Off Wi-Fi nothing is downloaded. Otherwise the download starts with a null listener,
            // so no dialog follows from this call.
            if (!AppUtils.isWifiActive(mContext)) {
                BaseUI.showDefaultTag("非wifi环境 禁止更新");
                return;
            }
            //开始下载
            LanrenDownloadUtil.getInstance().downloadUrl(apk_url, fileName, null);
            return;

        }

    }
}
