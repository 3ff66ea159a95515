/*
 * Broadcast receiver that reacts to connectivity changes by cancelling mobile-network tasks.
 * registerNetworkReceiver attaches a new instance to the given context for the connectivity
 * action. onReceive ignores the intent's content and reads the current network type instead. Only
 * on 2G, 3G or 4G does it ask TaskAdapterDispatcher to cancel its mobile-network tasks.
 */
package com.belrefen.common.downloader.core.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.liulishuo.okdownload.core.Util;

class NetworkChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangedReceiver";

    static void registerNetworkReceiver(@NonNull final Context context) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new NetworkChangedReceiver(), filter);
        Util.i(TAG, "registerNetworkChangedReceiver");
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final NetworkUtils.NetworkState state = NetworkUtils.getNetworkType();
        Util.i(TAG, "onReceive networkType = " + state);
        switch (state) {
            case NETWORK_2G:
            case NETWORK_3G:
            case NETWORK_4G:
                Util.i(TAG, "onReceive cancelTasksInMobileNetwork  network" + state);
                TaskAdapterDispatcher.getInstance().cancelMobileNetworkTasks();
                break;
            // Every other state leaves running tasks alone.
            default:

        }
    }
}
