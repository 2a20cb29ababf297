/*
 * Generic view contract pairing a presenter of type T with progress, error and disposable-tracking
 * callbacks.
 */
package com.zalravia.universal.base;

import io.reactivex.disposables.Disposable;

/**
 * View视图的基类，提供显示和隐藏ProgressDialog
 */

public interface BaseView<T> {

    void setPresenter(T presenter);

    void showProgressDialog();

    void onError(String message);

    void setDisposables(Disposable... disposables);

    void dismissProgressDialog();
}
