/*
 * Supplies PageEventReporter objects through Dagger's Factory interface. A single shared factory
 * sits in a holder class that loads on first use, and each get() or create() call returns a new
 * reporter.
 */
package com.belrefen.gkapp.analytics;

import dagger.internal.Factory;

public final class PageEventReporterFactory implements Factory<PageEventReporter> {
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
