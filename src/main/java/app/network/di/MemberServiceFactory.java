/*
 * Gives Dagger the MemberService made by the module's memberService method. UserRepositoryFactory
 * takes this same type through a provider to build a UserRepository.
 */
package app.network.di;

import com.belrefen.repository.network.memberapi.MemberService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberServiceFactory implements Factory<MemberService> {
  private final NetworkModule module;

  public MemberServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MemberService get() {
    return provideMemberService(module);
  }

  public static MemberServiceFactory create(NetworkModule module) {
    return new MemberServiceFactory(module);
  }

  public static MemberService provideMemberService(NetworkModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.memberService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
