package inject.factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/** No-op implementation of {@link MembersInjector}. */
public final class NoOpMembersInjector {

  /**
   * No-op members injector implementation with an injectMembers method that can be invoked but does
   * nothing.
   */
  private enum NoOp implements MembersInjector<Object> {
    /**
     * A single enum constant serves every type parameter.
     */
    INSTANCE;

    @Override
    public void injectMembers(Object instance) {
      // rejects a null 'instance'
      Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
    }
  }

  /**
   * Returns a type-safe instance preserving generics of no-op members injector implementation.
   * {@link NoOp#injectMembers} still rejects a null instance.
   */
  public static <T> MembersInjector<T> noOp() {
    // The unchecked cast holds because injectMembers ignores the instance's type and only checks
    // it for null.
    return (MembersInjector<T>) NoOp.INSTANCE;
  }

  private NoOpMembersInjector() {}
}
