package com.belrefen.commonlib.log;

/**
 * LogConfigProvider
 * 收集app信息的接口
 */
public interface LogConfigProvider {
    /**
     * 获取日志记录信息
     */
    LogRecord getRecord();

    /** 获取日志消息格式 @LogRecord#message */
    LogFormatter getFormatter();

    /** 释放资源 */
    void release();
}
