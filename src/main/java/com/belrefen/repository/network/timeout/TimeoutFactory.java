/*
 * Dagger factory for YearsPaperRepository: each get() takes a TimeoutSource from the provider and
 * constructs a new YearsPaperRepository with it, so every call yields a separate instance; create
 * and newInstance are the static forms of these two steps.
 */
package com.belrefen.repository.network.timeout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeoutFactory implements Factory<YearsPaperRepository> {
  private final Provider<TimeoutSource> provider;

  public TimeoutFactory(Provider<TimeoutSource> mTimeoutSourceProvider) {
    this.provider = mTimeoutSourceProvider;
  }

  public static TimeoutFactory create(Provider<TimeoutSource> mTimeoutSourceProvider) {
    return new TimeoutFactory(mTimeoutSourceProvider);
  }

  public static YearsPaperRepository newInstance(TimeoutSource mTimeoutSource) {
    return new YearsPaperRepository(mTimeoutSource);
  }

  @Override
  public YearsPaperRepository get() {
    return newInstance(provider.get());
  }
}
