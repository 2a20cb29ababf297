/*
 * Picks a user-facing message from the throwable's type and returns it. The result is never null,
 * and a null throwable falls through to the generic message.
 */
package com.zalravia.universal.factory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class NetworkFactory {
    public static String parseErrorMessage(Throwable e){
        String message;
        // These three types share one message and timeouts get their own; subclasses match too,
        // since instanceof is used.
        if(e instanceof HttpException||e instanceof UnknownHostException||e instanceof ConnectException){
            message="服务器崩溃了，请稍后重试";
        }else if(e instanceof SocketTimeoutException){
            message="网络连接超时，请检查您的手机是否联网";
        }else {
            message="您的网络好像不太给力，请稍后重试";
        }

        return message;
    }
}
