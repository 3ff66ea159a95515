/*
 * Receives checkTasks results in one call: each TaskInfo paired with whether its file is ready.
 */
package com.belrefen.common.downloader;

import android.util.Pair;

import com.belrefen.common.downloader.model.TaskInfo;

import java.util.List;

public interface BatchResultListener {
    // Pair<TaskInfo,Boolean> -》 true 表示文件已准备好
    void onBatchResult(List<Pair<TaskInfo, Boolean>> result);
}
