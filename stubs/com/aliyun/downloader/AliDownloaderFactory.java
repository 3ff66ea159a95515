// Stand-in for the Aliyun downloader's factory (com.aliyun.downloader), no registry serves it.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
