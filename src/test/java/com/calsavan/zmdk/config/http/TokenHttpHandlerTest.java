/*
 * Calls TokenHttpHandler's two hooks by hand. onHttpResultResponse gets a response carrying a
 * token, and then onHttpRequestBefore must add that token and the device headers to the next
 * request. The second test puts an empty value under "token" in SpUtils and checks that no token
 * header is sent.
 */
package com.calsavan.zmdk.config.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.utils.SpUtils;

import java.lang.reflect.Proxy;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The token the server hands out is kept and sent back, with the device headers, on every request.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenHttpHandlerTest {

    private final TokenHttpHandler handler = new TokenHttpHandler(RuntimeEnvironment.getApplication());
    private final Request request = new Request.Builder().url("http://www.app-server.example/api/user/queryUserInfo.do").build();
    /**
     * The chain is a dynamic proxy whose every method returns the one fixed request, so the
     * handler can ask the chain for its request without a real OkHttp call.
     */
    private final Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{Interceptor.Chain.class}, (proxy, method, args) -> request);

    @Test
    public void tokenFromAResponseGoesOutWithTheNextRequest() {
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").header("X-Auth-Token", "token-1").build();
        // The handler keeps the X-Auth-Token value "token-1" from this response.
        handler.onHttpResultResponse(null, chain, response);

        Request sent = handler.onHttpRequestBefore(chain, request);

        assertEquals("token-1", sent.header("X-Auth-Token"));
        assertEquals("ANDROID", sent.header("deviceType"));
        assertEquals("com.calsavan.zmdk", sent.header("appId"));
        // Only the presence of the timestamp is checked, because its value depends on the clock.
        assertFalse(sent.header("timestamp").isEmpty());
    }

    @Test
    public void noStoredTokenSendsNone() {
        // With an empty stored token, the header must be left out rather than sent empty.
        SpUtils.put(BaseApp.getAppContext(), "token", "");

        assertNull(handler.onHttpRequestBefore(chain, request).header("X-Auth-Token"));
    }
}
