package com.belrefen.common.downloader.core.adapter;

import androidx.annotation.h0;
import androidx.annotation.i0;

import com.liulishuo.okdownload.g_2;

/**
 * No-op overrides, so a subclass overrides only the callbacks it needs, as NormalTask does.
 */
class EmptyDownloadListener extends com.liulishuo.okdownload.p.k.a {

    @Override
    public void d(@h0 g_2 task, @h0 com.liulishuo.okdownload.p.d.b cause, @i0 Exception realCause, @h0 com.liulishuo.okdownload.p.k.g.a.b model) {

    }

    @Override
    public void i(@h0 g_2 task, @h0 com.liulishuo.okdownload.p.d.c_2 cause) {

    }

    @Override
    public void j(@h0 g_2 task, @h0 com.liulishuo.okdownload.p.k.g.a.b model) {

    }

    @Override
    public void c(@h0 g_2 task, int blockIndex, long currentOffset, long totalLength) {

    }

    @Override
    public void e(@h0 g_2 task, long currentOffset, long totalLength) {

    }
}
