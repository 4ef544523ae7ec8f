/*
 * Stand-in for the Umeng SDK (com.umeng), a push service that is not rebuilt here: handles a tap
 * on a push notification. No notification is shown through the stand-in.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /**
     * Empty here; Umeng's handler starts the app's launch activity.
     */
    public void launchApp(Context context, UMessage message) {
    }

    public void openUrl(Context context, UMessage message) {
    }

    public void openActivity(Context context, UMessage message) {
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
