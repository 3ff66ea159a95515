/*
 * Contract for a queued download adapter. Each one is identified by resource id, biz type and
 * downloader type, ordered through Comparable, run with runTask and cancelled with an error code,
 * and getCachedInfo and cancelAndDelete are marked for worker threads.
 */
package com.belrefen.common.downloader.core.adapter;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.model.BreakpointTask;

import java.io.File;

public interface DownloadTask extends Comparable<DownloadTask> {

  String getResourceId();

  void cancelWithCode(long errorCode);

  String getBizType();

  int getPriority();

  int getDownloaderType();

  boolean isFailed();

  void runTask();

  @Nullable
  @WorkerThread
  BreakpointTask getCachedInfo();

  @WorkerThread
  void cancelAndDelete();

  File getTargetFile();

  GdDownloadTask getDownloadInfo();
}
