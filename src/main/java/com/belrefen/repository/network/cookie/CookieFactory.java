/*
 * Dagger factory for CookieStore: every get() asks the provider for a MessageApi and returns a new
 * CookieStore built on it, with no caching; create builds the factory and newInstance builds the
 * store directly.
 */
package com.belrefen.repository.network.cookie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieFactory implements Factory<CookieStore> {
  private final Provider<MessageApi> provider;

  public CookieFactory(Provider<MessageApi> mMessageApiProvider) {
    this.provider = mMessageApiProvider;
  }

  public static CookieFactory create(Provider<MessageApi> mMessageApiProvider) {
    return new CookieFactory(mMessageApiProvider);
  }

  public static CookieStore newInstance(MessageApi mMessageApi) {
    return new CookieStore(mMessageApi);
  }

  @Override
  public CookieStore get() {
    return newInstance(provider.get());
  }
}
