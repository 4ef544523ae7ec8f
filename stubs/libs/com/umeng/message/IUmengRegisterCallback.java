/*
 * Stand-in for the Umeng SDK (com.umeng), a push service that is not rebuilt here: the answer to
 * the push registration.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
