package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;

/**
 * Envelope of every answer from the app's server: a code ("0" on success), a message and the data.
 */
public class BaseResponse<T> implements Serializable {

    private String code;
    private String msg;
    private T data;

    /**
     * The code is compared as text. A null or missing code gives false rather than throwing.
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
