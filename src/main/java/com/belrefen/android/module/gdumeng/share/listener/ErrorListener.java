/*
 * Single-method callback that receives an error message string; ShareItem holds one per entry.
 */
package com.belrefen.android.module.gdumeng.share.listener;

public interface ErrorListener {
    void onError(String msg);
}
