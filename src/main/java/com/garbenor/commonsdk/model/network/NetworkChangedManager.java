/*
 * Process-wide singleton that turns connectivity broadcasts into callbacks for listeners. register
 * installs one NetworkChangedReceiver for CONNECTIVITY_ACTION on the given context, and each
 * broadcast makes it read the current state from NetworkUtils and hand it to notifyChanged, which
 * calls every listener. Listeners are added and removed independently of registration, and
 * unregister removes the receiver from whichever context it is given.
 */
package com.garbenor.commonsdk.model.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class NetworkChangedManager {

    private static NetworkChangedManager instance;
    private List<NetworkChangedListener> listeners = new ArrayList<>();
    private NetworkChangedReceiver receiver;
    private boolean registered;

    private NetworkChangedManager() {
    }

    public static NetworkChangedManager getInstance() {
        if (instance == null) {
            synchronized (NetworkChangedManager.class) {
                if (instance == null) {
                    instance = new NetworkChangedManager();
                }
            }
        }
        return instance;
    }

    private void notifyChanged(NetworkUtils.NetworkState networkState) {
        if (EmptyUtils.isEmpty(listeners)) {
            return;
        }
        // Iterating a copy lets a listener add or remove listeners from inside onChanged without a
        // ConcurrentModificationException; null entries are skipped.
        for (NetworkChangedListener listener : new ArrayList<>(listeners)) {
            if (listener != null) {
                listener.onChanged(networkState);
            }
        }
    }

    public void addListener(NetworkChangedListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // There is no duplicate or null check, so a listener added twice is called twice.
        listeners.add(listener);
    }

    public interface NetworkChangedListener {
        void onChanged(NetworkUtils.NetworkState state);
    }

    public void register(Context context) {
        if (registered) {
            return;
        }
        if (receiver != null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Both registered and receiver guard against a second registration, and all three checks
        // return silently.
        registered = true;
        receiver = new NetworkChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, intentFilter);
    }

    public void removeListener(NetworkChangedListener listener) {
        if (EmptyUtils.isEmpty(listeners)) {
            return;
        }
        if (listener == null) {
            return;
        }
        // Only the first matching entry is removed, so a listener added twice needs two calls.
        listeners.remove(listener);
    }

    public void unregister(Context context) {
        if (!registered) {
            return;
        }
        if (receiver == null) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
            receiver = null;
        } catch (Exception e) {
            Logger.errorObject("NetworkChangedManager: unregisterReceiver error = " + e
                    .getMessage());
        }
        // registered is reset even when unregisterReceiver throws, but receiver then keeps its
        // value, so later register calls stop at the receiver check.
        registered = false;
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent contents are ignored and the state is read fresh from NetworkUtils.
            NetworkUtils.NetworkState networkState = NetworkUtils.getNetworkState();
            notifyChanged(networkState);
        }
    }
}
