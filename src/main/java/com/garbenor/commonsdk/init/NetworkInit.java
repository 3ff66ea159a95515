/*
 * Configures NetworkManager from the NetworkProvider at "/commonsdk/gdnetwork". The map the
 * provider returns for the given environment is added as domains, and the client builder it
 * creates with the debug flag is applied. With no provider, nothing is configured.
 */
package com.garbenor.commonsdk.init;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import com.belrefen.network.NetworkManager;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.provider.NetworkProvider;

public final class NetworkInit {
    private NetworkInit() {}

    public static void initNetwork(int env, boolean debug) {
        NetworkProvider provider = Router.getService(NetworkProvider.class, "/commonsdk/gdnetwork");
        if (provider == null) {
            return;
        }
        HashMap<String, String> host = provider.getHeaders(env);
        OkHttpClient.Builder builder = provider.createClientBuilder(debug);
        NetworkManager.getInstance().addDomains(host).configureClient(builder);
    }
}
