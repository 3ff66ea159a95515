/*
 * Turns the module's messageApi method into a Dagger factory. get() and provideMessageApi share
 * one path, with a non-null check on the module's result.
 */
package app.network.di;

import com.belrefen.repository.network.cookie.MessageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageApiFactory implements Factory<MessageApi> {
  private final NetworkModule module;

  public MessageApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MessageApi get() {
    // Each call reaches the module anew, since nothing is cached.
    return provideMessageApi(module);
  }

  public static MessageApiFactory create(NetworkModule module) {
    return new MessageApiFactory(module);
  }

  public static MessageApi provideMessageApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.messageApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
