package com.belrefen.common.network;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.belrefen.network.NetworkManager;
import com.belrefen.network.interceptor.NetworkInterceptor;
import com.belrefen.gkapp.BuildConfig;
import com.garbenor.commonsdk.provider.NetworkProvider;
import com.sankuai.waimai.router.annotation.RouterService;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's network settings for NetworkInit: the domain map per DebugEnv and the OkHttp client
 * that sends the user's access token.
 */
@RouterService(interfaces = NetworkProvider.class, key = "/commonsdk/gdnetwork")
public class GdNetworkService implements NetworkProvider {

    /**
     * System property with one base URL (e.g. the back-end stand-in's http://127.0.0.1:port/) that
     * every domain then points at; unset, the domains follow the env.
     */
    public static final String BACKEND_PROPERTY = "gk.backend";
    /** Domain of the app's APIs (RetrofitManager) and of the live gateway (Host-Name: apigateway). */
    public static final String DOMAIN_APP = "gk";
    public static final String DOMAIN_GATEWAY = "apigateway";
    /** Where LoginStateManager keeps the access token (SpUtil's file and key). */
    private static final String PREFS = "gk_app_sp_file";
    private static final String TOKEN_KEY = "ACCESS_TOKEN";
    private static final String TOKEN_HEADER = "token";
    /** Marker some APIs set on calls that need the user; only read here, never sent. */
    private static final String AUTH_MARKER = "isAuthenticate";

    @Override
    public OkHttpClient.Builder createClientBuilder(boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(NetworkManager.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(NetworkManager.READ_TIMEOUT, TimeUnit.MILLISECONDS);
        return builder.addInterceptor(new NetworkInterceptor.NetworkInterceptorBuilder()
                .setUserAgent("gkapp/" + BuildConfig.VERSION_NAME + " (Android)")
                .setRewriter(this::addToken)
                .build());
    }

    @Override
    public HashMap<String, String> getHeaders(int isTest) {
        String prefix = isTest == 1 ? "pre-" : isTest == 2 ? "t-" : "";
        String backend = System.getProperty(BACKEND_PROPERTY);
        HashMap<String, String> domains = new HashMap<>();
        domains.put(DOMAIN_APP, TextUtils.isEmpty(backend) ? "https://" + prefix + "api.edu-portal.example/" : backend);
        domains.put(DOMAIN_GATEWAY, TextUtils.isEmpty(backend) ? "https://" + prefix + "gateway.edu-portal.example/" : backend);
        return domains;
    }

    private Request addToken(Request request) {
        Request.Builder builder = request.newBuilder().removeHeader(AUTH_MARKER);
        Application app = currentApplication();
        String token = app == null ? null
                : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN_KEY, null);
        if (!TextUtils.isEmpty(token)) {
            builder.header(TOKEN_HEADER, token);
        }
        return builder.build();
    }

    /** The running Application; the router builds this service without a Context. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
