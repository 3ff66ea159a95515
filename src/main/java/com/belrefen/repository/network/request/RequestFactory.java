/*
 * Dagger factory for ScheduleRepository: each get() fetches a ScheduleApi from the provider and
 * wraps it in a new ScheduleRepository, keeping no instance; create makes the factory and
 * newInstance builds the repository without going through a provider.
 */
package com.belrefen.repository.network.request;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFactory implements Factory<ScheduleRepository> {
  private final Provider<ScheduleApi> provider;

  public RequestFactory(Provider<ScheduleApi> mScheduleApiProvider) {
    this.provider = mScheduleApiProvider;
  }

  public static RequestFactory create(Provider<ScheduleApi> mScheduleApiProvider) {
    return new RequestFactory(mScheduleApiProvider);
  }

  public static ScheduleRepository newInstance(ScheduleApi mScheduleApi) {
    return new ScheduleRepository(mScheduleApi);
  }

  @Override
  public ScheduleRepository get() {
    return newInstance(provider.get());
  }
}
