/*
 * Wraps one outcome of a network call in one of four states: loading, success, failure or error.
 * Each state carries data, a message or a Throwable, and the object replays that outcome to a
 * callback. The factory methods and response() choose the state. handler() then calls the one
 * matching OnHandleCallback method and, for every state except loading, follows it with
 * onCompleted.
 */
package com.zalravia.library_model.base;

/**
 * 统一资源响应，统一网络请求回调处理
 */
public class Resource<T> {

    private static final int SUCCESS = 1;

    private static final int FAIL = 2;

    private static final int ERROR = 3;

    private static final int LOADING = 0;

    /**
     * handler() understands only the four constants above. The public constructors accept any int,
     * and an unknown value gets no state callback, only onCompleted.
     */
    private int state;

    private String errorMsg;

    private Throwable error;

    public T data;

    public Resource(int state, T data, String errorMsg) {
        this.state = state;
        this.data = data;
        this.errorMsg = errorMsg;
    }

    /**
     * Leaves data and errorMsg null. Both error factory methods use this constructor, so only
     * they hand onError a non-null error.
     */
    public Resource(int state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    public static <T> Resource<T> loading(String errorMsg) {
        return new Resource<>(LOADING, null, errorMsg);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null);
    }

    public static <T> Resource<T> failure(String errorMsg) {
        return new Resource<>(FAIL, null, errorMsg);
    }

    /**
     * Wraps the message in a Throwable, since handler() never reads errorMsg for ERROR, so
     * onError receives the message here.
     */
    public static <T> Resource<T> error(String errorMsg) {
        return new Resource<>(ERROR, new Throwable(errorMsg));
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(ERROR, error);
    }

    /**
     * 处理通用的网络服务返回的数据
     *
     * @param mCommonResponse 公共网络数据封装
     */
    public static <T> Resource<T> response(CommonResponse<T> mCommonResponse) {

        if (mCommonResponse != null) {
            if (mCommonResponse.isSuccess()) {
                return new Resource<>(SUCCESS, mCommonResponse.getDatas(), null);
            } else {
                return new Resource<>(FAIL, null, mCommonResponse.getMessage());
            }
        } else {
            // A null response goes through the three-argument constructor, so error stays null and
            // onError receives null rather than a Throwable.
            return new Resource<>(ERROR, null, null);
        }
    }

    public void handler(OnHandleCallback<T> callback) {

        switch (state) {

            case SUCCESS:

                callback.onSuccess(data);

                break;

            case LOADING:

                // For LOADING, the errorMsg field carries the message that was passed to
                // loading().
                callback.onLoading(errorMsg);

                break;

            case FAIL:

                callback.onFailure(errorMsg);

                break;

            case ERROR:

                callback.onError(error);

                break;
        }

        // Loading counts as unfinished, so each handler() call ends with one onCompleted after a
        // success, failure or error callback, and none after onLoading.
        if (state != LOADING) {

            callback.onCompleted();
        }
    }

    public interface OnHandleCallback<T> {

        void onSuccess(T data);

        void onLoading(String msg);

        void onFailure(String msg);

        void onError(Throwable error);

        void onCompleted();
    }
}
