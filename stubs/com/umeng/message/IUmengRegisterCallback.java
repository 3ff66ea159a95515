// Stand-in for Umeng push (com.umeng.message), written from the calls in this tree (see PushAgent).
package com.umeng.message;

/** How a device's push registration ended: its device token, or the failure's code and reason. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String reason);
}
