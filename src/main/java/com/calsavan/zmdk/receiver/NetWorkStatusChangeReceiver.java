package com.calsavan.zmdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener when the device loses its network and when it has one again, with the type of
 * that network.
 */
public class NetWorkStatusChangeReceiver extends BroadcastReceiver {

    private final Listener listener;

    public interface Listener {
        void onNetDisconnected();

        void onNetConnected(int netType);
    }

    public NetWorkStatusChangeReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network comes back as null and is reported as disconnected, the same as a
        // network that is still connecting.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // netType is a ConnectivityManager.TYPE_ value. Every broadcast reports again, so a
            // listener may hear the same state twice.
            listener.onNetConnected(info.getType());
        } else {
            listener.onNetDisconnected();
        }
    }
}
