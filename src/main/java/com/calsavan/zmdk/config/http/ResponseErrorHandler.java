/*
 * Turns any error handed to the RxJava error listener into a short Chinese toast. It logs the
 * throwable, picks a message by exception type, falls back to a connectivity check, and shows the
 * result with ArmsUtils.makeText.
 */
package com.calsavan.zmdk.config.http;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.calsavan.zmdk.utils.NetworkUtils;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 * ============================================
 * {@link ResponseErrorListener} 的实现类, 根据错误类型提示不同的信息
 */
public class ResponseErrorHandler implements ResponseErrorListener {

  @Override public void handleResponseError(Context context, Throwable t) {
      Timber.tag("Catch-Error").w(t.getMessage());

    //根据不同的错误弹出不同的提示语
    String msg="未知错误";
    // Order matters: the type checks run first, and the network check runs only when none of them
    // match. If the network is up, the message stays 未知错误.
    if (t instanceof UnknownHostException) {
        msg = "网络不可用";
    } else if (t instanceof SocketTimeoutException) {
        msg = "请求网络超时";
    }else if(t instanceof HttpException){
        msg = getHttpErrorMessage((HttpException) t);
    } else if (t instanceof JsonParseException
            || t instanceof ParseException
            || t instanceof JSONException
            || t instanceof JsonIOException) {
        msg = "数据解析错误";
    }else if (!NetworkUtils.isNetworkAvailable(context)) {
        msg = "网络不可用，请检查网络设置";
    }
          ArmsUtils.makeText(context, msg) ;
    }

    private String getHttpErrorMessage(HttpException httpException) {
        // Codes other than 500, 404, 403 and 307 keep the response's own reason phrase; for
        // example, a 401 shows httpException.message().
        String errorMsg = httpException.message();
        switch (httpException.code()) {
            case 500:
                errorMsg = "服务器发生错误";
                break;
            case 404:
                errorMsg = "请求地址不存在";
                break;
            case 403:
                errorMsg = "请求被服务器拒绝";
                break;
            case 307:
                errorMsg = "请求被重定向到其他页面";
                break;
        }
        return errorMsg;
    }

}
