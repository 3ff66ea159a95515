/*
 * Callbacks through which the push helper reads, saves and uploads the device token and shows each
 * incoming message.
 */
package com.belrefen.android.module.gdumeng;

import android.app.PendingIntent;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface PushTokenListener {
    void uploadToken(String deviceToken);

    String getCachedToken();

    void saveToken(String token);

    void showNotification(Context ctx, PendingIntent pendingIntent, UMessage message);
}
