/*
 * Shares one process-wide receiver for connectivity-change broadcasts and fans each broadcast out
 * to the listeners. register and unregister manage the receiver with a context, while addListener
 * and removeListener manage the list separately, so listeners can be added before or after
 * registration. On each broadcast the current state is read from NetworkUtils and passed to every
 * non-null listener.
 */
package com.belrefen.module.player.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belrefen.commonlib.commonutil.mainutil.CollectionUtils;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.commonlib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化广播接收者
 *
 */
public class NetworkChangedManager {

    private List<NetworkChangedListener> listeners = new ArrayList<>();

    private boolean registered;

    private NetworkChangedReceiver receiver;

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static NetworkChangedManager instance = new NetworkChangedManager();

    public static NetworkChangedManager getInstance() {
        return instance;
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkUtils.NetworkState state = NetworkUtils.getNetworkState();
            notifyListeners(state);
        }
    }

    private void notifyListeners(NetworkUtils.NetworkState state) {
        if (CollectionUtils.isEmpty(listeners)) {
            return;
        }
        // Iterates over a copy so a listener may add or remove listeners from inside onChanged.
        for (NetworkChangedListener listener : new ArrayList<>(listeners)) {
            if (listener != null) listener.onChanged(state);
        }
    }

    /**
     * 添加监听器
     */
    public void addListener(NetworkChangedListener listener) {
        if (listeners == null) listeners = new ArrayList<>();
        // Duplicates and null are accepted; a duplicate is notified once per entry, and null is
        // skipped when notifying.
        listeners.add(listener);
    }

    /**
     * 清空监听器队列
     */
    public void clearListeners() {
        if (CollectionUtils.isEmpty(listeners)) return;
        listeners.clear();
    }

    /**
     * 开启广播，监听网络变化
     */
    public void register(Context context) {
        if (registered) return;
        if (receiver == null && context != null) {
            // With a null context nothing is registered and the flag stays false, so a later call
            // can retry.
            registered = true;
            receiver = new NetworkChangedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 移除监听器
     */
    public void removeListener(NetworkChangedListener listener) {
        if (CollectionUtils.isEmpty(listeners)) return;
        if (listener == null) return;
        if (!listeners.contains(listener)) return;
        listeners.remove(listener);
    }

    /**
     * 移除广播
     */
    public void unregister(Context context) {
        if (!registered) return;
        if (receiver != null && context != null) {
            try {
                // A context other than the one used in register makes this throw; the error is
                // only logged.
                context.unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {
                Logger.errorObject("NetworkChangedManager: unregisterReceiver error = " + e.getMessage());
            }
            // The flag is cleared even when unregistering failed.
            registered = false;
        }
    }


    private NetworkChangedManager() {
    }

    public interface NetworkChangedListener {
        void onChanged(NetworkUtils.NetworkState state);
    }

}
