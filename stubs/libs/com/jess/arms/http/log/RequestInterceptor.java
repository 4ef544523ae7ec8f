/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the interceptor that hands each
 * request and response to the GlobalHttpHandler and logs them at the configured level.
 */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.onHttpRequestBefore(chain, chain.request());
        if (level == Level.ALL || level == Level.REQUEST) {
            Timber.d("%s %s", request.method(), request.url());
        }
        Response response = chain.proceed(request);
        // Only a body whose content subtype is json is read; other bodies log and reach the
        // handler as null, where MVPArms also reads text, XML and HTML bodies.
        String body = null;
        if (response.body() != null && response.body().contentType() != null
                && "json".equals(response.body().contentType().subtype())) {
            body = response.peekBody(Long.MAX_VALUE).string();
        }
        if (level == Level.ALL || level == Level.RESPONSE) {
            Timber.d("%s %s -> %d %s", request.method(), request.url(), response.code(), body);
        }
        return handler == null ? response : handler.onHttpResultResponse(body, chain, response);
    }
}
