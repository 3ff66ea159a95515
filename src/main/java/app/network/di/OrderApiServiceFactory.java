/*
 * Provides the OrderApiService through the module's orderApiService method: create wraps the
 * module, and provideOrderApiService makes the call and the null check that get() relies on.
 */
package app.network.di;

import com.belrefen.repository.network.service.OrderApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderApiServiceFactory implements Factory<OrderApiService> {
  private final NetworkModule module;

  public OrderApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OrderApiService get() {
    return provideOrderApiService(module);
  }

  public static OrderApiServiceFactory create(NetworkModule module) {
    return new OrderApiServiceFactory(module);
  }

  public static OrderApiService provideOrderApiService(NetworkModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning the value.
    return Preconditions.checkNotNull(instance.orderApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
