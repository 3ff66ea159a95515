/*
 * One instance built at class load reports the build's display string as the ROM version.
 */
package com.belrefen.commonlib.log;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** 系统ROM版本, 如 "MIUI V12.5.1" 这类构建显示名 */
    public String getRomVersion() {
        return Build.DISPLAY;
    }
}
