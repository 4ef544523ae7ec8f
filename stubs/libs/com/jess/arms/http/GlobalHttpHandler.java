/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: sees every request before it is
 * sent and every response when it arrives.
 */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
