/*
 * Handles a link launch: onCreate reads the launching intent's URI, logs its parts, and returns
 * early unless the scheme equals AppConfig.SCHEME_NAME and a path exists. It then takes the name
 * query value or a default, formats it with a fixed part list into a query string, and branches on
 * the path.
 */
package com.zalravia.universal.others.flipped.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalravia.common.config.AppConfig;
import com.zalravia.common.util.LogUtil;

import java.util.Locale;

/**
 * 已经废弃
 */
@Deprecated
public class SchemeActivity extends AppCompatActivity {
    private static final String TAG = "SchemeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // transform uri data
        Intent intent = getIntent();
        Uri uri = intent.getData();
        LogUtil.INSTANCE.d(TAG, "uri: " + uri + ", scheme: " + uri.getScheme() + ", host: " + uri.getHost() + ", path: " + uri.getPath()
                + ", query: " + uri.getQueryParameter(AppConfig.QUERY_NAME));
        // A null scheme and a non-matching scheme both end onCreate here, so the later steps run
        // only for matching links.
        if (uri.getScheme() == null) {
            return;
        } else {
            if (!uri.getScheme().equals(AppConfig.SCHEME_NAME)) {
                return;
            }
        }
        if (uri.getPath() == null) {
            return;
        }

        // name query parameter, or a default value when absent
        String name = uri.getQueryParameter(AppConfig.QUERY_NAME) != null
                ? uri.getQueryParameter(AppConfig.QUERY_NAME)
                : "HaHa";

        String parts = "TRPD10001,TRPD10002,TRPD10003,TRPD10004,TRPD10005,TRPD10006";
        // %1$s takes the name and %2$s the comma-joined part codes, so a link without a name
        // yields a string starting "HaHa?path=".
        String query = String.format(Locale.CHINA,
                "%1$s?path=/storage/emulated/0/flipped_english/unit1/&unit=TRUI10000001&part=TRPD10001&partList=%2$s",
                name, parts);
        String path = uri.getPath();
        switch (path) {
            case "/flutter/pageView":
                break;
        }

    }
}
