/*
 * Builds share requests for QQ, Qzone and WeChat from plain strings and hands them to the SDK
 * clients. The QQ paths fill a Bundle with the SDK's keys and pass it, with the caller's
 * IUiListener, to the Tencent instance held by the application object. The WeChat path builds a
 * SendMessageToWX.Req and sends it through the IWXAPI the caller supplies. Outcomes come back only
 * through those listeners or the WeChat callback, never as return values.
 */
package com.zalravia.universal.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.zalravia.common.util.TipVIewKt;
import com.zalravia.universal.LanrenApplication;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *  分享相关
 *  1 分享到QQ相关并监听(qq空间)
 *  2 分享到微信及朋友圈
 */
public class ShareUtil {

    // region 分享到QQ相关的操作

    public static void share2QQ(final Context context, String title, String context_content, String url_desc, String url_img, String url_music, IUiListener listener) {

        // Returns early with a long toast when the QQ client is missing, so no Bundle is built and
        // the listener is never called.
        if (!LanrenApplication.getInstance().getTencent().isQQInstalled(context)) {
            TipVIewKt.showToast(context, "您尚未安装QQ客户端",Toast.LENGTH_LONG);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        // A null or empty title falls back to the summary text, so a share with only content still
        // has a heading.
        bundle.putString("title", TextUtils.isEmpty(title) ? context_content : title);
        bundle.putString("summary", context_content);
        bundle.putString("targetUrl", url_desc);

        // imageUrl is put only when non-empty, so the key is absent rather than blank.
        if (!TextUtils.isEmpty(url_img)) {
            bundle.putString("imageUrl", url_img);
        }

        bundle.putInt("cflag", 0);
        LogUtils.tag("TAG_LSY_ShareUtil").d(bundle);
        // The cast to Activity sits inside the try, so a non-Activity context or an exception from
        // the SDK is logged instead of reaching the caller.
        try {
            LanrenApplication.getInstance().getTencent().shareToQQ((Activity) context, bundle, listener);
        } catch (Exception e) {
            LogUtils.tag("TAG_LSY_ShareUtil").d(e);
            e.printStackTrace();
        }
    }

    /**
     * Unlike share2QQ, there is no install check and no try here, so a non-Activity context or an
     * SDK exception propagates to the caller. list_img_url must be an ArrayList at runtime,
     * because it is cast before it goes into the Bundle.
     */
    public static void share2Qzone(final Context context, String title, String context_content, String url_desc, List<String> list_img_url, IUiListener listener) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title); //必填
        bundle.putString("summary", context_content);//选填
        bundle.putString("targetUrl", url_desc); //必填
        bundle.putStringArrayList("imageUrl", (ArrayList<String>) list_img_url);
        LanrenApplication.getInstance().getTencent().shareToQzone((Activity) context, bundle, listener);
    }

    // endregion 分享到QQ相关的操作

    // region 分享到微信的相关操作
    /**
     * @param imageData  缩略图
     */
    public static void share2WeChat(String user_name, String context_content, String path, Bitmap imageData, boolean isWechatOrTimeLine, IWXAPI api) {
        // A thumbnail turns the share into a webpage card; without one, only text is sent. The
        // bitmap is encoded as JPEG at quality 100 into thumbData.
        if (imageData != null) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = path;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = user_name;
            msg.description = context_content;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            imageData.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            msg.thumbData = bytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.transaction = buildTransaction("webpage");
            // true selects the timeline scene and false a one-to-one chat session; the text branch
            // below uses the same rule.
            req.scene = isWechatOrTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            WXTextObject textObj = new WXTextObject();
            // In the text branch, user_name becomes the message body and path is not used.
            textObj.text = user_name;
            //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            //发送文本类型的消息时，title 字段不起作用
            msg.description = context_content;
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
            req.scene = isWechatOrTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            // 调用api接口发送数据到微信
            api.sendReq(req);
        }
    }

    // endregion 分享到微信的相关操作

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "text" at 1234 ms gives
        // "text1234"; a null type yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
