package com.belrefen.common.downloader.error;

/**
 * 分段下载，使用此标志位记录段的状态
 */
public class StatusFlag {
    /**
     * -1表示描述的数据不存在
     */
    public static final int MISSING = -1;
    /**
     * 0表示段处于空闲状态
     */
    public static final int IDLE = 0;
    /**
     * 1表示段处于活跃状态
     */
    public static final int ACTIVE = 1;
}
