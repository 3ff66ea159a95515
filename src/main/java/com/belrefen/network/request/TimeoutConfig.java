/*
 * Holds connect, read and write timeouts for one host, each with its own TimeUnit defaulting to
 * milliseconds. NetworkInterceptor applies it to requests whose Host-Name header has both an entry
 * here and a configured domain URL. A timeout of 0, the initial value, leaves that timeout as the
 * chain already has it.
 */
package com.belrefen.network.request;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * 超时时间设置类<br />
 * 限制同一域名的超时时间
 */
public class TimeoutConfig implements Serializable {
    /**
     * No range check is made; any non-zero value is handed to the chain's timeout methods as
     * given.
     */
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private TimeUnit connectUnit = TimeUnit.MILLISECONDS;
    private TimeUnit readUnit = TimeUnit.MILLISECONDS;
    private TimeUnit writeUnit = TimeUnit.MILLISECONDS;

    public TimeoutConfig() {

    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public TimeUnit getConnectUnit() {
        return connectUnit;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public TimeUnit getReadUnit() {
        return readUnit;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public TimeUnit getWriteUnit() {
        return writeUnit;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Setting the value and unit together keeps the value from being read in the previous unit.
     * For example, (10, SECONDS) gives a 10 s connect timeout, while setConnectTimeout(10) alone
     * means 10 ms under the default unit.
     */
    public void setConnectTimeoutAndUnit(int connectTimeout, TimeUnit connectUnit) {
        this.connectTimeout = connectTimeout;
        this.connectUnit = connectUnit;
    }

    public void setConnectUnit(TimeUnit connectUnit) {
        this.connectUnit = connectUnit;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setReadTimeoutAndUnit(int readTimeout, TimeUnit readUnit) {
        this.readTimeout = readTimeout;
        this.readUnit = readUnit;
    }

    public void setReadUnit(TimeUnit readUnit) {
        this.readUnit = readUnit;
    }

    public void setWriteTimeoutAndUnit(int writeTimeout, TimeUnit writeUnit) {
        this.writeTimeout = writeTimeout;
        this.writeUnit = writeUnit;
    }

    public void setWriteUnit(TimeUnit writeUnit) {
        this.writeUnit = writeUnit;
    }
}
