/*
 * A download listener that reports a web-triggered download back to the page. When the task has a
 * resolved file, it sends the file's path to the JS bridge and may open the download. On
 * completion it sends an error code instead. Both config and bridge may be null, and each use of
 * them is guarded.
 */
package com.garbenor.commonsdk.web.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.common.downloader.DefaultDownloadListener;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.commonlib.commonutil.mainutil.JsonUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.garbenor.commonsdk.feature.web.model.ItemInfo;
import com.garbenor.commonsdk.router.Router;

import java.util.HashMap;
import java.util.Map;

public class WebDownloadCallback extends DefaultDownloadListener {

    private final ItemInfo config;
    private final BridgeCallback bridge;

    public WebDownloadCallback(ItemInfo config, BridgeCallback bridge) {
        this.config = config;
        this.bridge = bridge;
    }

    @Override
    public void onStarted(@NonNull GdDownloadTask task) {
        super.onStarted(task);
        // Success is reported only when the task already has a resolved file; otherwise the user
        // gets a not-found toast and the bridge is not called.
        if (task.getResolvedFile() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("path", task.getResolvedFile().getPath());
            ToastUtil.show(task.getResolvedFile().getName() + "下载成功");
            if (bridge != null) {
                // The bridge receives a JSON object whose single key "path" holds the resolved
                // file's path.
                bridge.onSuccess(JsonUtils.toJson(map));
            }
            // Only a non-null config with checked set opens the download's URL, passing mediaType
            // "duc" and the config title as defaultTitle.
            if (config != null && config.checked) {
                Router.navigateTo(task.getUrl())
                        .putExtra("mediaType", "duc")
                        .putExtra("defaultTitle", config.title)
                        .open();
            }
        } else {
            ToastUtil.show("未找到下载后的文件");
        }
    }

    @Override
    public void onCompleted(@NonNull GdDownloadTask task, long errorCode, @Nullable Exception e) {
        super.onCompleted(task, errorCode, e);
        // The same JSON, holding the error code as a string and a fixed failure message, is shown
        // raw in a toast and passed to bridge.onFailure, whatever errorCode or e are.
        Map<String, String> map = new HashMap<>();
        map.put("errorCode", errorCode + "");
        map.put("errorMessage", "下载失败");
        ToastUtil.show(JsonUtils.toJson(map));
        if (bridge != null) {
            bridge.onFailure(JsonUtils.toJson(map));
        }
    }
}
