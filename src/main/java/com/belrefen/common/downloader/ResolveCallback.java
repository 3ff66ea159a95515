/*
 * Resolution hook: the implementation reports back through the given listener with either an
 * exception or TaskParams on success.
 */
package com.belrefen.common.downloader;

import androidx.annotation.NonNull;

import com.belrefen.common.downloader.model.TaskParams;

public interface ResolveCallback {

    void resolve(@NonNull ResolveResultListener listener);

    interface ResolveResultListener {
        void onError(Exception e);

        void onSuccess(@NonNull TaskParams taskParams);

    }
}
