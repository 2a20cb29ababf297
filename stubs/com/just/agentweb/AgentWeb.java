// Stand-in for AgentWeb (com.just.agentweb): builds a real WebView (with a thin progress bar and
// an optional error view) into a parent ViewGroup, and gives the handles the app uses: JS
// interface holder, JS calls, the web view, lifecycle, back navigation and cache clearing.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final Activity activity;
    private final FrameLayout container;
    private final WebView webView;
    private boolean destroyed;

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        container = new FrameLayout(activity);
        webView = new LollipopFixedWebView(activity);
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressBar indicator = null;
        if (b.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (b.indicatorColor != 0) indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int h = (int) (3 * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h, Gravity.TOP));
            indicator.setVisibility(View.GONE);
        }

        View errorView = null;
        if (b.errorLayoutId != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayoutId, container, false);
            errorView.setVisibility(View.GONE);
            container.addView(errorView);
            View reload = b.errorClickViewId != 0 ? errorView.findViewById(b.errorClickViewId) : errorView;
            if (reload != null) reload.setOnClickListener(v -> webView.reload());
        }

        WebViewClient viewClient = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        viewClient.errorView = errorView;
        viewClient.interceptUnknownUrl = b.interceptUnknownUrl;
        if (b.openOtherPageWays != null) viewClient.openOtherPageWays = b.openOtherPageWays;
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chromeClient.indicator = indicator;
        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);

        if (b.parent != null) {
            if (b.layoutParams != null) b.parent.addView(container, b.layoutParams);
            else b.parent.addView(container);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object o) {
                webView.addJavascriptInterface(o, name);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }

            @Override
            public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
                StringBuilder js = new StringBuilder(method).append('(');
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i > 0) js.append(',');
                        js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
                    }
                }
                js.append(')');
                webView.evaluateJavascript(js.toString(), callback);
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                if (!destroyed) {
                    webView.onResume();
                    webView.resumeTimers();
                }
            }

            @Override
            public void onPause() {
                if (!destroyed) {
                    webView.onPause();
                    webView.pauseTimers();
                }
            }

            @Override
            public void onDestroy() {
                destroy();
            }
        };
    }

    /** Goes back in the web history; false when there is nothing to go back to. */
    public boolean back() {
        if (!destroyed && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        if (!destroyed) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        return this;
    }

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) parent.removeView(container);
        container.removeAllViews();
        webView.destroy();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object o);
    }

    public interface JsAccessEntrace {
        void quickCallJs(String method, String... params);

        void quickCallJs(String method, ValueCallback<String> callback, String... params);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        int indicatorColor;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;
        int errorLayoutId;
        int errorClickViewId;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            useIndicator = true;
            indicatorColor = color;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            useIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayoutId = layoutRes;
            errorClickViewId = clickViewId;
            return this;
        }

        /**
         * This stub only stores the security type and never reads it, so STRICT_CHECK behaves
         * exactly like DEFAULT_CHECK here; in the AgentWeb library, STRICT_CHECK turns on extra
         * safety handling of the WebView's JavaScript interfaces.
         */
        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the default WebSettings. */
        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb ready() {
            if (!ready) {
                ready = true;
                WebSettings s = agentWeb.webView.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setSupportZoom(false);
                s.setLoadWithOverviewMode(true);
                s.setUseWideViewPort(true);
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                s.setDefaultTextEncodingName("utf-8");
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }
    }
}
