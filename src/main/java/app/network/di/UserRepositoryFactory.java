/*
 * Builds a UserRepository by passing a MemberService, taken from the injected provider, into the
 * module's userRepository method. The MemberService is resolved on each get() call and no
 * repository is cached, so reuse depends on that provider and on the module.
 */
package app.network.di;

import com.belrefen.repository.network.memberapi.MemberService;
import com.belrefen.repository.network.memberapi.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  private final Provider<MemberService> provider;

  public UserRepositoryFactory(NetworkModule module,
      Provider<MemberService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserRepository get() {
    // The MemberService is resolved before the module runs, so a failure while building it
    // surfaces here.
    return provideUserRepository(module, provider.get());
  }

  public static UserRepositoryFactory create(NetworkModule module,
      Provider<MemberService> provider) {
    return new UserRepositoryFactory(module, provider);
  }

  public static UserRepository provideUserRepository(NetworkModule instance,
      MemberService api) {
    return Preconditions.checkNotNull(instance.userRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
