package com.belrefen.gkapp.analytics;

import h.m.g_2;

/**
 * Only the factory is shared, lazily through Holder; get() and create() return a new
 * AnalyticsTracker on every call.
 */
public final class AnalyticsTrackerFactory implements g_2<AnalyticsTracker> {
    public static AnalyticsTrackerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static AnalyticsTracker create() {
        return new AnalyticsTracker();
    }

    @Override
    public AnalyticsTracker get() {
        return create();
    }

    private static final class Holder {
        private static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();
    }
}
