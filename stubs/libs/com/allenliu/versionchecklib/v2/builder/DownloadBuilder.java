/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves: sends the
 * version request with its headers and parameters, hands the answer to the app's listener and, when
 * the listener offers an update (a null UIData offers none), shows the dialog that the app's
 * dialog listener makes for it.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.widget.Toast;

import com.allenliu.versionchecklib.R;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
                            Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
                            dialog.findViewById(R.id.versionchecklib_version_dialog_commit)
                                    .setOnClickListener(v -> download(context, dialog, uiData.getDownloadUrl()));
                            dialog.show();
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

    private void download(Context context, Dialog dialog, String downloadUrl) {
        // closes the dialog as the Back key would, which the dialog of a forced update refuses
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpUrl url = HttpUrl.get(downloadUrl);
                File apk = new File(context.getFilesDir(), url.pathSegments().get(url.pathSize() - 1));
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException(response.code() + " " + response.message());
                    }
                    try (OutputStream out = new FileOutputStream(apk)) {
                        out.write(response.body().bytes());
                    }
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                main.post(() -> context.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
            } catch (IOException | IllegalArgumentException e) {
                main.post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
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
