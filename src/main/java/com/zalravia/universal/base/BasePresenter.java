package com.zalravia.universal.base;

/**
 * Presenter的基类
 */

public interface BasePresenter {
    /**
     * 开始启动，封装一些基本方法等
     */
    void start();
}
