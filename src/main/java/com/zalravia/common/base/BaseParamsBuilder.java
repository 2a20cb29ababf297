/*
 * Carries options for one request: two flags named dispose and cancelNet, a retry count, whether a
 * loading dialog shows, and its message. The chained methods return the same instance, so calls
 * can be strung after build(). The get/is/set pairs read or change the same fields afterwards.
 */
package com.zalravia.common.base;

public class BaseParamsBuilder {
    /**
     * 是否取消dispose
     */
    private boolean isDispose=true;
    /**
     * 是否取消网络请求
     */
    private boolean cancelNet=true;
    //请求失败重试次数
    private int   retryCount = 0;
    private boolean isShowDialog=true;
    private String loadingMessage="加载中...";

    /**
     * Each call returns a fresh instance with the defaults: both flags and the dialog on, zero
     * retries, and the default loading text.
     */
    public static BaseParamsBuilder build(){
        return new BaseParamsBuilder();
    }

    public BaseParamsBuilder loadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
        return this;
    }

    public BaseParamsBuilder isShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
        return this;
    }

    /**
     * Sets retryCount, the same field setRetryCount writes, and returns this for chaining.
     */
    public BaseParamsBuilder isRetry(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public BaseParamsBuilder cancelNet(boolean cancelNet) {
        this.cancelNet = cancelNet;
        return this;
    }

    public BaseParamsBuilder isDispose(boolean dispose) {
        isDispose = dispose;
        return this;
    }

    public boolean isDispose() {
        return isDispose;
    }

    public void setDispose(boolean dispose) {
        isDispose = dispose;
    }

    public boolean isCancelNet() {
        return cancelNet;
    }

    public void setCancelNet(boolean cancelNet) {
        this.cancelNet = cancelNet;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }

    public void setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }
}
