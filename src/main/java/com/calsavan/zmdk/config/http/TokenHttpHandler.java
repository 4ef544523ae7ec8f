/*
 * Carries an auth token between responses and requests through SpUtils under the key token. Each
 * response with an X-Auth-Token header overwrites the stored value. Each outgoing request gets
 * that token when it is non-empty, plus device id, timestamp, device type, channel and app id
 * headers.
 */
package com.calsavan.zmdk.config.http;

import android.content.Context;
import android.text.TextUtils;

import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.utils.AppUtils;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.config2.AppConfig;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class TokenHttpHandler implements GlobalHttpHandler {

    private Context context;

    public TokenHttpHandler(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        /*
         * 这里拿到响应的 HTTP header, 保存服务器下发的 token
         */
        if (response.header("X-Auth-Token") != null) {
            // The newest token always wins, so the next request sends whatever the last response
            // returned.
            SpUtils.put(BaseApp.getAppContext(), "token", response.header("X-Auth-Token"));
            Timber.e("token updated");
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // 在请求发出前加上 token 与设备信息
        String token = (String) SpUtils.get(BaseApp.getAppContext(), "token", "");
        Timber.i("App-token present : %s", !TextUtils.isEmpty(token));
        Request.Builder builder =  chain.request()
                .newBuilder();
        // An empty or missing token sends no auth header, so a fresh install's first request goes
        // without it.
        if (!TextUtils.isEmpty(token)) {
            builder.header("X-Auth-Token", token);
        }
        //手机当前设备号
        builder.header("deviceNo", AppConfig.getInstance().getDeviceId());
        // header() replaces any earlier value of the same name; the timestamp is epoch
        // milliseconds taken when the request is built.
        builder.header("timestamp", String.valueOf(System.currentTimeMillis()));
        builder.header("deviceType", "ANDROID");
        //设备版本号（app）
        builder.header("version", AppConfig.getInstance().getChannel());
        builder.header("appId", AppUtils.getAppId(BaseApp.getAppContext()));

        return builder.build();
    }
}
