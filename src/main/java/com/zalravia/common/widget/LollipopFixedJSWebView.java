package com.zalravia.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The JS-bridge web view. On Android 5.0/5.1 a WebView built from an AppCompat context can crash
 * on missing resources, so there it is built from a plain configuration context.
 */
public class LollipopFixedJSWebView extends BridgeWebView {

    public LollipopFixedJSWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopFixedJSWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    public LollipopFixedJSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
