/*
 * Supplies AnalyticsTracker objects through Dagger's Factory interface. A single shared factory
 * sits in a holder class that loads on first use, and each get() or create() call builds a new
 * tracker.
 */
package com.belrefen.gkapp.analytics;

import dagger.internal.Factory;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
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
