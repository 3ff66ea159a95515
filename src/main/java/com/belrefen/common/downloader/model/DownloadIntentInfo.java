/*
 * Holds an Android Intent together with a URL, an optional local path and an int marked as a
 * drawable resource id. All values are set once in the constructor and only read back afterward.
 */
package com.belrefen.common.downloader.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

public class DownloadIntentInfo {
    private final Intent intent;
    private final String path;
    private final String url;
    @DrawableRes
    private final int type;

    public DownloadIntentInfo(@NonNull Intent intent, @NonNull String url,
                              @Nullable String path, @DrawableRes int type) {
        this.intent = intent;
        this.url = url;
        this.path = path;
        this.type = type;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
