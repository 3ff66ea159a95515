package com.garbenor.commonsdk.share.callback;

public interface ShareResultCallback {
    /**
     * 分享结果回调
     *
     * @param result    分享结果
     */
    void onResult(String result);
}
