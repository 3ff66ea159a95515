/*
 * Exposes the module's responseSource method as a Dagger factory. get() forwards to
 * provideResponseSource, which throws NullPointerException if the module produces null.
 */
package app.network.di;

import com.belrefen.repository.network.response.ResponseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseSourceFactory implements Factory<ResponseSource> {
  private final NetworkModule module;

  public ResponseSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ResponseSource get() {
    // The factory holds only the module, so every call asks it for a ResponseSource again.
    return provideResponseSource(module);
  }

  public static ResponseSourceFactory create(NetworkModule module) {
    return new ResponseSourceFactory(module);
  }

  public static ResponseSource provideResponseSource(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.responseSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
