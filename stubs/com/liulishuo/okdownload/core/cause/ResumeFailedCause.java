// Stand-in for OkDownload's core.cause.ResumeFailedCause (see core.Util): why a download with a
// breakpoint starts again from the first byte.
package com.liulishuo.okdownload.core.cause;

public enum ResumeFailedCause {
    /** The partly written file is gone. */
    FILE_NOT_EXIST,
    /** The server answered the range request with the whole file. */
    RESPONSE_PRECONDITION_FAILED
}
