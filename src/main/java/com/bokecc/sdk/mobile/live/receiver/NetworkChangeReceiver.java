/*
 * Broadcast receiver for connectivity changes: on each CONNECTIVITY_ACTION intent it checks
 * whether the network is connected, logs the result and posts a NetworkChangeEvent with value 1 to
 * the default event bus only when connected. Loss of connection is logged but posts nothing.
 */
package com.bokecc.sdk.mobile.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bokecc.sdk.mobile.live.eventbus.EventBus;
import com.bokecc.sdk.mobile.live.event.NetworkChangeEvent;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.util.NetworkUtils2;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent
                .getAction())) {
            boolean q = NetworkUtils2.isNetworkConnected();
            Logger2.info(TAG, "network changed , connected:" + q);
            if (q) {
                EventBus.getDefault().post(new NetworkChangeEvent(1));
            }
        }
    }
}
