package com.zalravia.universal.mvvm.activity

import com.zalravia.common.util.LogUtil
import io.flutter.plugin.common.MethodChannel

/**
 * 发送goRoute到Flutter的结果回调类
 * 处理Flutter返回的成功/失败结果
 */
class GoRouteResultCallback : MethodChannel.Result {

    /**
     * 发送成功回调
     * @param result Flutter返回的结果数据，可能是null
     */
    override fun success(result: Any?) {
        // 记录发送成功日志，包含返回结果
        LogUtil.i("发送goRoute到Flutter成功，返回结果：$result")
    }

    /**
     * 发送失败回调
     * @param errorCode 错误码，标识具体的错误类型
     * @param errorMessage 错误信息描述
     * @param errorDetails 错误的详细信息
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // 记录发送失败的错误码和错误消息
        LogUtil.e("发送goRoute到Flutter失败：errorCode=$errorCode, errorMessage=$errorMessage")
    }

    /**
     * 方法未实现回调
     * 当Flutter端没有实现对应方法时会触发此回调
     */
    override fun notImplemented() {
        // 记录方法未实现警告
        LogUtil.w("Flutter未实现goRoute方法")
    }
}
