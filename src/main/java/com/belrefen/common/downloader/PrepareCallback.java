/*
 * Preparation hook: the implementation reports back through the given listener with either an
 * exception or M3u8Data on success.
 */
package com.belrefen.common.downloader;

import androidx.annotation.NonNull;

import com.belrefen.common.downloader.model.M3u8Data;

public interface PrepareCallback {
    void prepare(@NonNull PrepareResultListener listener);

    interface PrepareResultListener {

        void onError(Exception exception);

        void onSuccess(@NonNull M3u8Data data);
    }
}
