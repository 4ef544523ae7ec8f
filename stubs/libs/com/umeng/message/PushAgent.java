/*
 * Stand-in for the Umeng SDK (com.umeng), a push service that is not rebuilt here: it logs the
 * calls the app makes and answers a registration with "unavailable".
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setNotificationPlaySound(int mode) {
        Log.i("Umeng", "setNotificationPlaySound " + mode);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        Log.i("Umeng", "setMessageHandler");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        Log.i("Umeng", "setNotificationClickHandler");
    }

    public void register(IUmengRegisterCallback callback) {
        Log.i("Umeng", "register");
        // Fails at once, inside this call; Umeng answers later.
        callback.onFailure("-1", "push service unavailable");
    }

    public void onAppStart() {
        Log.i("Umeng", "onAppStart");
    }
}
