/*
 * Lets Dagger obtain an AuthSource from the module's authSource method. get() and the static
 * provideAuthSource share one path, so both apply the same non-null check.
 */
package app.network.di;

import com.belrefen.repository.network.auth.AuthSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSourceFactory implements Factory<AuthSource> {
  private final NetworkModule module;

  public AuthSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthSource get() {
    // Nothing is stored between calls, so each get() reaches the module anew.
    return provideAuthSource(module);
  }

  public static AuthSourceFactory create(NetworkModule module) {
    return new AuthSourceFactory(module);
  }

  public static AuthSource provideAuthSource(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.authSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
