package com.belrefen.gkapp.analytics;

import h.m.g_2;

/**
 * Only the factory is shared, lazily through Holder; get() and create() return a new
 * PageEventReporter on every call.
 */
public final class PageEventReporterFactory implements g_2<PageEventReporter> {
    public static PageEventReporterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PageEventReporter create() {
        return new PageEventReporter();
    }

    @Override
    public PageEventReporter get() {
        return create();
    }

    private static final class Holder {
        private static final PageEventReporterFactory INSTANCE = new PageEventReporterFactory();
    }
}
