// Stand-in for Ali cloud push (com.alibaba.sdk.android.push): the screen a tapped system
// notification opens. There is no push channel here; onCreate reads the notification from the
// intent extras "title", "summary" and "ext" (a JSON object of string pairs) and calls
// onSysNoticeOpened, or onParseFailed when the intent carries no title.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT = "ext";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_TITLE) == null) {
            onParseFailed(intent);
            return;
        }
        Map<String, String> ext = new HashMap<>();
        String extJson = intent.getStringExtra(EXTRA_EXT);
        if (extJson != null && !extJson.isEmpty()) {
            try {
                JSONObject o = new JSONObject(extJson);
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    ext.put(k, o.optString(k));
                }
            } catch (JSONException e) {
                onParseFailed(intent);
                return;
            }
        }
        onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY), ext);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);

    public void onParseFailed(Intent intent) {
        finish();
    }
}
