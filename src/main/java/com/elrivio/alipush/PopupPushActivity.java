/*
 * Runs when the user opens a notification through the push SDK's popup activity. It logs the
 * title, summary and extra map, passes a non-empty extra map to AliPushIntentUtil.parseRoute with
 * the flag true, and then closes itself.
 */
package com.elrivio.alipush;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.apkfuns.logutils.LogUtils;

import java.util.Map;

/**
 * 在线推送（弹窗）
 */
public class PopupPushActivity extends AndroidPopupActivity {
    private static final String TAG = "/MPS:AliPushManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG,"PopupPushActivity: onCreate");
    }

    /**
     * 通知打开回调
     *
     * @param title   标题
     * @param summary 内容
     * @param extMap  扩展参数
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        LogUtils.i("PopupPushActivity: onSysNoticeOpened :  title: " + title + ", summary: "
                + summary + "extMap: " + AliPushManager.printExtraMap(extMap));

        //源数据直接解析
        if (!extMap.isEmpty()) {
            // An empty extra map skips routing.
            AliPushIntentUtil.parseRoute(extMap,true);
        }

        // Closes the activity right after routing, or right away when no routing was attempted.
        finish();
    }




    @Override
    public void onParseFailed(Intent intent) {
        LogUtils.i("onParseFailed");
        // Logs the event, then leaves an intent the SDK could not parse to the SDK's default
        // handling.
        super.onParseFailed(intent);
    }
}
