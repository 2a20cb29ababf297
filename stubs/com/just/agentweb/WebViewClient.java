// Stand-in for AgentWeb (com.just.agentweb): base WebViewClient. It shows the AgentWeb's error
// view when the main frame fails (and hides it when a page starts), and applies the "open other
// page" policy to links that are not web pages (subclasses keep both by calling super).
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    View errorView;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("javascript") || scheme.equals("data")) {
            return false;
        }
        final Context context = view.getContext();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean resolvable = intent.resolveActivity(context.getPackageManager()) != null;
        if (!resolvable) return interceptUnknownUrl;
        switch (openOtherPageWays) {
            case DISALLOW:
                return true;
            case DERECT:
                start(context, intent);
                return true;
            default:
                new AlertDialog.Builder(context)
                        .setMessage("Open this link in another app?")
                        .setPositiveButton(android.R.string.ok, (d, w) -> start(context, intent))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return true;
        }
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && errorView != null) errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (errorView != null && failingUrl != null && failingUrl.equals(view.getUrl())) errorView.setVisibility(View.VISIBLE);
    }
}
