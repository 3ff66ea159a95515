package com.belrefen.common.downloader.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.g_2;

/**
 * No-op overrides, so a subclass overrides only the callbacks it needs, as NormalTask does.
 */
class EmptyDownloadListener extends com.liulishuo.okdownload.p.k.a {

    @Override
    public void d(@NonNull g_2 task, @NonNull com.liulishuo.okdownload.p.d.b cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.p.k.g.a.b model) {

    }

    @Override
    public void i(@NonNull g_2 task, @NonNull com.liulishuo.okdownload.p.d.c_2 cause) {

    }

    @Override
    public void j(@NonNull g_2 task, @NonNull com.liulishuo.okdownload.p.k.g.a.b model) {

    }

    @Override
    public void c(@NonNull g_2 task, int blockIndex, long currentOffset, long totalLength) {

    }

    @Override
    public void e(@NonNull g_2 task, long currentOffset, long totalLength) {

    }
}
