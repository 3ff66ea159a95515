/*
 * Downloader service contract, with PATH holding its route string.
 */
package com.garbenor.commonsdk.provider;

import java.util.HashMap;

public interface DownloaderProvider {
  String PATH = "/commonsdk/gdDownloader";

  int getMaxTasks();

  HashMap<String, Integer> getDownloadTasks();

  void startDownload();
}
