// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk;

/** Timeouts, retries and the network policy of a LOGClient. */
public class ClientConfiguration {
    /** WIFI_ONLY holds uploads back (into the cache, if cachable) while the device is not on Wi-Fi. */
    public enum NetworkPolicy { WWAN_OR_WIFI, WIFI_ONLY }

    int connectionTimeout = 15000;
    int socketTimeout = 15000;
    int maxConcurrentRequest = 1;
    int maxErrorRetry;
    boolean cachable;
    NetworkPolicy connectType = NetworkPolicy.WWAN_OR_WIFI;

    public void setConnectionTimeout(int millis) {
        connectionTimeout = millis;
    }

    public void setSocketTimeout(int millis) {
        socketTimeout = millis;
    }

    public void setMaxConcurrentRequest(int count) {
        maxConcurrentRequest = Math.max(1, count);
    }

    public void setMaxErrorRetry(int count) {
        maxErrorRetry = Math.max(0, count);
    }

    public void setCachable(boolean cachable) {
        this.cachable = cachable;
    }

    public void setConnectType(NetworkPolicy policy) {
        connectType = policy;
    }
}
