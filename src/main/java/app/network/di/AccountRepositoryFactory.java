/*
 * Builds an AccountRepository for Dagger by handing a LoginApi, drawn from the injected provider,
 * to the module's accountRepository method. get() resolves the LoginApi afresh on each call and
 * keeps no repository, so any reuse comes from that provider or the module.
 */
package app.network.di;

import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.login.LoginApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private final NetworkModule module;

  private final Provider<LoginApi> provider;

  public AccountRepositoryFactory(NetworkModule module,
      Provider<LoginApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountRepository get() {
    // provider.get() runs before the module call, so a failure while building the LoginApi
    // surfaces here.
    return provideAccountRepository(module, provider.get());
  }

  public static AccountRepositoryFactory create(NetworkModule module,
      Provider<LoginApi> provider) {
    return new AccountRepositoryFactory(module, provider);
  }

  public static AccountRepository provideAccountRepository(NetworkModule instance,
      LoginApi api) {
    return Preconditions.checkNotNull(instance.accountRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
