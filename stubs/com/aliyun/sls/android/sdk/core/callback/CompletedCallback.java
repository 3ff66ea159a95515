// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk.core.callback;

import com.aliyun.sls.android.sdk.LogException;

/** The outcome of an asynchronous request, called on the client's worker thread. */
public interface CompletedCallback<Request, Result> {
    void onSuccess(Request request, Result result);

    void onFailure(Request request, LogException exception);
}
