package com.belrefen.commonlib.log;

/**
 * LogRecord
 * 日志记录实体类
 */
public class LogRecord {

    /** the stack trace to be record nullable */
    public String stackTrace;
    /** the log message format nullable */
    public String message;
    /** the log message tag nullable */
    public String tag;
}
