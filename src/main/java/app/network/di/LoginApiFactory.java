/*
 * Supplies the LoginApi from the module's loginApi method to Dagger and throws
 * NullPointerException when the module returns null. AccountRepositoryFactory takes a LoginApi
 * provider as its input.
 */
package app.network.di;

import com.belrefen.repository.network.login.LoginApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginApiFactory implements Factory<LoginApi> {
  private final NetworkModule module;

  public LoginApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoginApi get() {
    // No instance is held, so each call goes back to the module.
    return provideLoginApi(module);
  }

  public static LoginApiFactory create(NetworkModule module) {
    return new LoginApiFactory(module);
  }

  public static LoginApi provideLoginApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.loginApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
