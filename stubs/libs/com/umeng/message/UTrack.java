/*
 * Stand-in for the Umeng SDK (com.umeng), a push service that is not rebuilt here: it logs the
 * calls the app makes.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only logs; Umeng's UTrack reports the click to its servers.
     */
    public void trackMsgClick(UMessage message) {
        Log.i("Umeng", "trackMsgClick " + message);
    }
}
