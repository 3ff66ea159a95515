// Stand-in for the Aliyun SLS Android SDK's ClientConfiguration (com.aliyun.sls.android.sdk), no registry serves it.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {
    public enum NetworkPolicy { WWAN_OR_WIFI, WIFI_ONLY }

    int connectionTimeout = 15000;
    int socketTimeout = 15000;
    int maxConcurrentRequest = 5;
    int maxErrorRetry = 2;
    boolean cachable;
    NetworkPolicy connectType = NetworkPolicy.WWAN_OR_WIFI;

    public void setConnectionTimeout(int millis) { connectionTimeout = millis; }

    public void setSocketTimeout(int millis) { socketTimeout = millis; }

    public void setMaxConcurrentRequest(int count) { maxConcurrentRequest = count; }

    public void setMaxErrorRetry(int count) { maxErrorRetry = count; }

    public void setCachable(boolean cachable) { this.cachable = cachable; }

    public void setConnectType(NetworkPolicy policy) { connectType = policy; }
}
