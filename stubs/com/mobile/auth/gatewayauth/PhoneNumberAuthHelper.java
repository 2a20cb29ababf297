// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): one-tap login needs a
// carrier gateway that is not here, so every request reports "not available" to its listener
// (posted to the main looper): checkEnvAvailable and getLoginToken call onTokenFailed with
// CODE_ENV_UNAVAILABLE, accelerateLoginPage calls onTokenFailed of its PreLoginResultListener.
// The auth page is never shown; its configuration is only kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_UNAVAILABLE = "600008";
    private static final String MSG_ENV_UNAVAILABLE = "number authentication is not available";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private AuthRegisterXmlConfig xmlConfig;
    private String sdkInfo;

    /**
     * The context argument is ignored here, while the SDK needs it to reach the carrier network;
     * each call also replaces the listener on the one shared instance.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    /**
     * The key is only stored and never checked, whereas the SDK needs a valid key before any
     * request can succeed.
     */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable() {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) return;
        handler.post(() -> listener.onTokenFailed("", unavailableJson()));
    }

    private void reportUnavailable() {
        final TokenResultListener l = tokenListener;
        if (l == null) return;
        handler.post(() -> l.onTokenFailed(unavailableJson()));
    }

    private static String unavailableJson() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_ENV_UNAVAILABLE);
        ret.setMsg(MSG_ENV_UNAVAILABLE);
        return ret.toJsonString();
    }

    /**
     * This does nothing here; in the SDK it closes the auth page, which this stub never opens.
     */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        viewConfigs.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }
}
