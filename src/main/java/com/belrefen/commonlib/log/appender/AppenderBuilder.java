package com.belrefen.commonlib.log.appender;

import androidx.annotation.Nullable;

/**
 * description: 输出器设置器接口
 */
public interface AppenderBuilder {
    /**
     * Every builder starts from these until setDeviceName or setAppName overrides them. Both
     * setters accept null.
     */
    public static final String DEFAULT_DEVICE_NAME = "unkown";
    public static final String DEFAULT_APP_NAME = "GdApp";

    /**
     * 设置设备名称
     * @param deviceName 设备名称
     */
    AppenderBuilder setDeviceName(@Nullable String deviceName);

    /**
     * 设置输出应用的名称
     * @param appName 应用名称
     */
    AppenderBuilder setAppName(@Nullable String appName);
}
