// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk.result;

/** The answer to an upload: its HTTP status. */
public class PostLogResult {
    public final int statusCode;

    public PostLogResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
