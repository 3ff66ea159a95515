/*
 * Lets Dagger obtain a RetrySource from the module's retrySource method through a static
 * provideRetrySource. Both get() and direct callers use that method, and it rejects null.
 */
package app.network.di;

import com.belrefen.repository.network.retry.RetrySource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrySourceFactory implements Factory<RetrySource> {
  private final NetworkModule module;

  public RetrySourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RetrySource get() {
    // Nothing is cached, so each call reaches the module again.
    return provideRetrySource(module);
  }

  public static RetrySourceFactory create(NetworkModule module) {
    return new RetrySourceFactory(module);
  }

  public static RetrySource provideRetrySource(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.retrySource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
