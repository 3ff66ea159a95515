/*
 * Receives a loaded resource; ImageViewTarget calls onResource from onResourceReady.
 */
package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

public interface ResourceCallback<T> {
    void onResource(@NonNull T t);
}
