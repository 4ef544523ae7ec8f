/*
 * Passes ResponseErrorHandler two failures and checks the toast each one produces. ShadowToast
 * keeps the latest toast, so each assertion reads the message from the call just before it.
 */
package com.calsavan.zmdk.config.http;

import static org.junit.Assert.assertEquals;

import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A failed request is told to the user by its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest {

    private final ResponseErrorHandler handler = new ResponseErrorHandler();

    @Test
    public void serverErrorAndUnreachableHostGetTheirMessages() {
        // Response.error builds a Retrofit response with status 500 and a plain-text body; wrapped
        // in HttpException, it is what a failed call delivers.
        handler.handleResponseError(RuntimeEnvironment.getApplication(), new HttpException(
                Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "boom"))));
        assertEquals("服务器发生错误", ShadowToast.getTextOfLatestToast());

        // The exception is built directly, the way a failed host lookup reports it; no connection
        // is attempted.
        handler.handleResponseError(RuntimeEnvironment.getApplication(), new UnknownHostException("www.app-server.example"));
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }
}
