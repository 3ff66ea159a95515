package com.belrefen.gdwidget.image.matisse.internal.entity;

/**
 * Where a photo taken for the picker is written: in public storage or the app's own, shared
 * through the FileProvider of this authority.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
