/*
 * Integer switch values: 0 means disabled and 1 means enabled.
 */
package com.belrefen.common.downloader.error;

public class Toggle {
    /**
     * 关闭
     */
    public static final int DISABLED = 0;
    /**
     * 启用
     */
    public static final int ENABLED = 1;
}
