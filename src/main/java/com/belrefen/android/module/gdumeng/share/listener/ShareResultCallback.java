/*
 * Reports a share outcome as an int action code or as an error message; the codes run
 * consecutively from CODE_ERROR, so CODE_CANCEL is 1905 and CODE_REPORT is 1911.
 */
package com.belrefen.android.module.gdumeng.share.listener;

public interface ShareResultCallback {
    int CODE_ERROR   = 1904;
    int CODE_CANCEL  = CODE_ERROR + 1;
    int CODE_SUCCESS = CODE_ERROR + 2;
    int CODE_TIMEOUT = CODE_ERROR + 3;
    int CODE_LOGIN   = CODE_ERROR + 4;
    int CODE_SHARE   = CODE_ERROR + 5;
    int CODE_COPY    = CODE_ERROR + 6;
    int CODE_REPORT  = CODE_ERROR + 7;

    /**
     * 分享结果
     *
     * @param actionType 操作类型
     */
    void onResult(int actionType);

    void onError(String msg);
}
