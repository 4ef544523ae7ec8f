/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves: sends the
 * version request with its headers and parameters, hands the answer to the app's listener and, when
 * the listener offers an update, hands it to the app's dialog listener, whose dialog decides for
 * itself whether it shows.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {

    private final RequestVersionBuilder request;
    private final RequestVersionListener listener;
    private CustomVersionDialogListener customVersionDialogListener;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener customVersionDialogListener) {
        this.customVersionDialogListener = customVersionDialogListener;
        return this;
    }

    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(buildRequest()).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> {
                        UIData uiData = listener.onRequestVersionSuccess(body);
                        if (uiData != null && customVersionDialogListener != null) {
                            customVersionDialogListener.getCustomVersionDialog(context, uiData);
                        }
                    });
                } else {
                    main.post(() -> listener.onRequestVersionFailure(response.code() + " " + body));
                }
            } catch (IOException e) {
                main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
            }
        }).start();
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, Object> header : request.headers.entrySet()) {
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        if (request.method == HttpRequestMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : request.params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            return builder.url(request.url).post(form.build()).build();
        }
        HttpUrl.Builder url = HttpUrl.get(request.url).newBuilder();
        for (Map.Entry<String, Object> param : request.params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return builder.url(url.build()).build();
    }
}
