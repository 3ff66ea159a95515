package com.belrefen.gdwidget.image.matisse.internal.entity;

/**
 * The picker's settings for the selection under way; a capture strategy set once is kept for the
 * selections after it.
 */
public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public CaptureStrategy captureStrategy;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
