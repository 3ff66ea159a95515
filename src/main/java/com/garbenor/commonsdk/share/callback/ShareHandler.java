package com.garbenor.commonsdk.share.callback;

import android.content.Context;

public interface ShareHandler {

    /**
     * 处理分享请求
     *
     * @param shareParams 分享参数
     * @param callback    结果回调
     */
    void handle(Context context, String shareParams, ShareResultCallback callback);
}
