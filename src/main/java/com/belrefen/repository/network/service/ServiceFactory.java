/*
 * Dagger factory for OrderRepository: each get() pulls an OrderApiService from the provider and
 * constructs a new OrderRepository around it, so no instance is reused; create and newInstance
 * expose the same steps as static methods.
 */
package com.belrefen.repository.network.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<OrderRepository> {
  private final Provider<OrderApiService> provider;

  public ServiceFactory(Provider<OrderApiService> mOderApiProvider) {
    this.provider = mOderApiProvider;
  }

  public static ServiceFactory create(Provider<OrderApiService> mOderApiProvider) {
    return new ServiceFactory(mOderApiProvider);
  }

  public static OrderRepository newInstance(OrderApiService mOderApi) {
    return new OrderRepository(mOderApi);
  }

  @Override
  public OrderRepository get() {
    return newInstance(provider.get());
  }
}
