/*
 * Receives download progress as a whole percentage from ProgressResponseBody.
 */
package com.belrefen.commonlib.imageloader.module.okhttp;

public interface ProgressListener {
    void onProgress(int progress);
}
