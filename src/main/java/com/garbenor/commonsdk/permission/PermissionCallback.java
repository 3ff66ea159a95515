package com.garbenor.commonsdk.permission;

/**
 * 权限申请回调
 */
public interface PermissionCallback {
    /**
     * 授予了权限
     */
    void onGranted();

    /**
     * 拒绝了权限
     */
    void onDenied();
}
