package com.belrefen.gdwidget.image.selector;

import android.app.Activity;
import android.content.Intent;

import com.belrefen.gdwidget.image.matisse.internal.entity.CaptureStrategy;
import com.belrefen.gdwidget.image.matisse.internal.entity.SelectionSpec;
import com.belrefen.gdwidget.image.selector.engine.impl.DefaultImageEngine;
import com.belrefen.gdwidget.image.selector.listener.OnCheckedListener;

import java.util.Set;

/**
 * One selection being set up (MediaSelector.choose): the kinds of media and how many may be
 * chosen, then forResult opens the picker. The pictures are chosen in the system's picker, which
 * has its own grid, theme, preview, camera and size rules: the settings for those are taken and
 * change nothing.
 */
public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    /** Where photos taken in the picker go; kept for later selections. */
    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        SelectionSpec.getInstance().captureStrategy = strategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        this.maxSelectable = maxImageSelectable + maxVideoSelectable;
        return this;
    }

    public SelectionCreator maxFileSize(int maxFileSize) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(DefaultImageEngine engine) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    /** Opens the picker for the kinds chosen; what was picked comes back under the request code. */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.length == 1 ? types[0] : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
