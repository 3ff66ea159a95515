package com.belrefen.commonlib.log;

import androidx.annotation.Nullable;

/**
 * Logger
 * 与 Logger2 相同的日志入口（旧名）
 */
public final class Logger {

    /** 临时指定当前线程的tag */
    public static LogApi tag(@Nullable String tag) {
        return Logger2.tag(tag);
    }
}
