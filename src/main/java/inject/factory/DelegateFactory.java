package inject.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Provider} that forwards to a delegate which is set once after construction.
 */
public final class DelegateFactory<T> implements Factory<T> {
  /**
   * Null until set, then fixed; a second set throws IllegalStateException.
   */
  private Provider<T> delegate;

  /**
   * Sets {@code delegate} on {@code delegateFactory}.
   *
   * @throws IllegalStateException if {@code delegate} has already been set on
   *     {@code delegateFactory}
   */
  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);
    // The first argument must be a DelegateFactory; any other provider fails this cast.
    DelegateFactory<T> delegateFactoryObject = (DelegateFactory<T>) delegateFactory;
    if (delegateFactoryObject.delegate != null) {
      throw new IllegalStateException();
    }
    delegateFactoryObject.delegate = delegate;
  }

  Provider<T> getDelegate() {
    return Preconditions.checkNotNull(delegate);
  }

  @Deprecated
  public void setDelegate(Provider<T> delegate) {
    setDelegate(this, delegate);
  }

  @Override
  public T get() {
    // Read once into a local so the null check and the call see the same value.
    Provider<T> delegate = this.delegate;
    // Calling get before the delegate is set throws IllegalStateException.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
