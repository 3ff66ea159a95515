package com.belrefen.commonlib.commonutil.mainutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.belrefen.common.util.NetUtilHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The network state that downloads, the player and the error texts decide by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkStateTest {

    private static void activeNetwork(int type, int subtype, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    @Test
    public void wifiIsConnectedAndFree() {
        activeNetwork(ConnectivityManager.TYPE_WIFI, 0, true);
        assertTrue(NetworkUtils.isConnected());
        assertFalse(NetworkUtils.isMobileData());
        assertEquals(NetworkUtils.NetworkState.NETWORK_WIFI, NetworkUtils.getNetworkState());
    }

    @Test
    public void mobileNetworksAreTheirGeneration() {
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true);
        assertTrue(NetworkUtils.isMobileData());
        assertEquals(NetworkUtils.NetworkState.NETWORK_4G, NetworkUtils.getNetworkType());
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true);
        assertEquals(NetworkUtils.NetworkState.NETWORK_3G, NetworkUtils.getNetworkType());
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true);
        assertEquals(NetworkUtils.NetworkState.NETWORK_2G, NetworkUtils.getNetworkType());
    }

    @Test
    public void noConnectionIsNoNetwork() {
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, false);
        assertFalse(NetworkUtils.isConnected());
        assertFalse(NetworkUtils.isAvailable());
        assertFalse("mobile data counts only when connected", NetworkUtils.isMobileData());
        assertEquals(NetworkUtils.NetworkState.NETWORK_NO, NetworkUtils.getNetworkState());
        assertFalse(NetUtilHolder.netUtil.isConnectedNow());
    }
}
