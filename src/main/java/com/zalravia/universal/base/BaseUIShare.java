/*
 * Activity base that adds third-party sharing on top of BaseUI. onCreate fetches the WeChat API
 * into api, and share dispatches by type to QQ, Qzone or WeChat. One shared listener shows a toast
 * on completion or error. onActivityResult forwards results to the Tencent SDK, so the QQ
 * callbacks reach that listener.
 */
package com.zalravia.universal.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zalravia.common.util.WechatUtil;
import com.zalravia.universal.utils.ImageUtil;
import com.zalravia.universal.utils.ShareUtil;
import com.zalravia.universal.view.ToastNormal;

import java.util.ArrayList;

/**
 * 三方分享基类
 */

public class BaseUIShare extends BaseUI {
    /**
     * Null until onCreate calls initWX, and share passes it to ShareUtil for type 3 or 4.
     */
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWX();
    }

    /**
     * One listener reused for every QQ and Qzone share and for the forwarded results; a cancel
     * shows nothing.
     */
    public IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastNormal.makeText(BaseUIShare.this, "分享完成", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            ToastNormal.makeText(BaseUIShare.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }

    };

    /**
     * Shares to the channel picked by type: 0 QQ, 1 QQ zone (both send imgUrl), 3 WeChat friends,
     * 4 WeChat moments (both send a thumbnail of bitmap). Any other type does nothing.
     */
    public void share(int type, String title, String content, String targetUrl, String imgUrl, String other, Bitmap bitmap) {
        switch (type) {
            case 0:
                ShareUtil.share2QQ(this, title, content, targetUrl, imgUrl, other, listener);
                break;
            case 1:
                // Qzone takes a list of images, so the single imgUrl is wrapped in one.
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(imgUrl);
                ShareUtil.share2Qzone(this, title, content, targetUrl, imgList, listener);
                break;
            case 3:
            case 4:
                WechatUtil.INSTANCE.checkInstalled();
                ShareUtil.share2WeChat(title, content, targetUrl, ImageUtil.createBitmapThumbnail(bitmap, false), type == 4, api);
                break;
            default:
                break;
        }
    }

    private void initWX() {
        api = WechatUtil.INSTANCE.getWxApi();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result except request code 1024 is passed to the Tencent SDK along with the
        // listener.
        if (requestCode != 1024) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
        // Request 10100 with one of these three result codes is also handed to handleResultData.
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, listener);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseUI.showDefaultTag("onNewIntent  sina");
    }


}
