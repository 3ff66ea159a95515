package com.belrefen.common.downloader.error;

/**
 * 定义任务状态
 */
public class TaskState {
    /**
     * 待处理
     */
    public static final int PENDING = 0;
    /**
     * 进行中
     */
    public static final int RUNNING = 1;
    /**
     * 结束
     */
    public static final int FINISHED = 2;
}
