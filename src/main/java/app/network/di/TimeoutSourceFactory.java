/*
 * Turns the module's timeoutSource method into a Dagger factory. get() and the static
 * provideTimeoutSource share one call and one non-null check.
 */
package app.network.di;

import com.belrefen.repository.network.timeout.TimeoutSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeoutSourceFactory implements Factory<TimeoutSource> {
  private final NetworkModule module;

  public TimeoutSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TimeoutSource get() {
    // The factory keeps only the module, so each call asks it for a TimeoutSource again.
    return provideTimeoutSource(module);
  }

  public static TimeoutSourceFactory create(NetworkModule module) {
    return new TimeoutSourceFactory(module);
  }

  public static TimeoutSource provideTimeoutSource(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.timeoutSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
