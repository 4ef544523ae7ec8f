/*
 * Stand-in for the Umeng SDK (com.umeng), a push service that is not rebuilt here: handles an
 * arriving push message. No message arrives through the stand-in.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /**
     * Empty here; Umeng's handler posts the message as a notification.
     */
    public void dealWithNotificationMessage(Context context, UMessage message) {
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
