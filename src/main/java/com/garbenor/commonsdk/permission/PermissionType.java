package com.garbenor.commonsdk.permission;

import android.Manifest;

/**
 * The runtime permissions a feature asks for together.
 */
public final class PermissionType {

    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] CAMERA = {Manifest.permission.CAMERA};

    private PermissionType() {
    }
}
