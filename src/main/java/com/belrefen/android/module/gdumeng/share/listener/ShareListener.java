/*
 * Callbacks for one share attempt: start, cancel, success with the share type, or error with a
 * message.
 */
package com.belrefen.android.module.gdumeng.share.listener;

public interface ShareListener {
    void onStart();
    void onCancel();
    void onSuccess(String shareType);
    void onError(String error);
}
