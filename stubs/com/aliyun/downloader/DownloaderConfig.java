// Stand-in for the Aliyun downloader's DownloaderConfig (com.aliyun.downloader), no registry serves it.
package com.aliyun.downloader;

public class DownloaderConfig {
    public String mUserAgent;
    public int mConnectTimeoutS = 15;
}
