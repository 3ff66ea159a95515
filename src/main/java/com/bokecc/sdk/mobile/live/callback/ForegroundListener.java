/*
 * Callback interface with one hook for entering the foreground and one for entering the
 * background.
 */
package com.bokecc.sdk.mobile.live.callback;

public interface ForegroundListener {
    void onForeground();
    void onBackground();
}
