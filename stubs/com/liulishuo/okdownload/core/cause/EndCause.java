// Stand-in for OkDownload's core.cause.EndCause (see core.Util): how one download ended.
package com.liulishuo.okdownload.core.cause;

public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED,
    /** The file could not be given its full length before the bytes came. */
    PRE_ALLOCATE_FAILED
}
