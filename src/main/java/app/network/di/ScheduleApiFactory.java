/*
 * Hands Dagger the ScheduleApi from the module's scheduleApi method: create wraps the module, get
 * delegates to provideScheduleApi, and a null result becomes a NullPointerException.
 */
package app.network.di;

import com.belrefen.repository.network.request.ScheduleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleApiFactory implements Factory<ScheduleApi> {
  private final NetworkModule module;

  public ScheduleApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScheduleApi get() {
    // Each call invokes the module again, because the factory stores no ScheduleApi.
    return provideScheduleApi(module);
  }

  public static ScheduleApiFactory create(NetworkModule module) {
    return new ScheduleApiFactory(module);
  }

  public static ScheduleApi provideScheduleApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.scheduleApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
