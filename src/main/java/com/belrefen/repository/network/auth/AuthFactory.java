/*
 * Dagger factory for CollectRepository: each get() fetches an AuthSource from the provider and
 * constructs a new CollectRepository around it, keeping nothing between calls; create and
 * newInstance expose the two steps statically.
 */
package com.belrefen.repository.network.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFactory implements Factory<CollectRepository> {
  private final Provider<AuthSource> provider;

  public AuthFactory(Provider<AuthSource> mAuthSourceProvider) {
    this.provider = mAuthSourceProvider;
  }

  public static AuthFactory create(Provider<AuthSource> mAuthSourceProvider) {
    return new AuthFactory(mAuthSourceProvider);
  }

  public static CollectRepository newInstance(AuthSource mAuthSource) {
    return new CollectRepository(mAuthSource);
  }

  @Override
  public CollectRepository get() {
    return newInstance(provider.get());
  }
}
