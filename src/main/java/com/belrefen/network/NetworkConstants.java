/*
 * Holds the constants used by the network layer: the fallback base URL and the names of request
 * headers.
 */
package com.belrefen.network;

/**
 * 功能描述：框架内部会用到的常量
 */
public interface NetworkConstants {
    /**
     * 默认 URL
     */
    interface UrlDefaults {
        /**
         * ConfigurableApiClient returns this when its builder received a null or empty base URL.
         */
        String DEFAULT_URL = "http://www.edu-portal.example";
    }

    /**
     * 网络请求使用到的的 Header key
     */
    interface HeaderNames {
        // 自定义host
        String HOST_NAME_HEADER = "Host-Name";

        // 单次请求超时时间
        String CONNECT_TIMEOUT_HEADER = "Connect-Timeout";
        String READ_TIMEOUT_HEADER = "Read-Timeout";
        String WRITE_TIMEOUT_HEADER = "Write-Timeout";
    }
}
