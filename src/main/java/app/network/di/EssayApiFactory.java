/*
 * Hands Dagger the EssayApi from the module's essayApi method. provideEssayApi serves both get()
 * and direct callers, so both apply the same null check.
 */
package app.network.di;

import com.belrefen.repository.network.api.EssayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EssayApiFactory implements Factory<EssayApi> {
  private final NetworkModule module;

  public EssayApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EssayApi get() {
    // Each call asks the module again, because this factory keeps no instance.
    return provideEssayApi(module);
  }

  public static EssayApiFactory create(NetworkModule module) {
    return new EssayApiFactory(module);
  }

  public static EssayApi provideEssayApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.essayApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
