/*
 * Exposes the module's examApiService method to Dagger: create wraps a module, get forwards to
 * provideExamApiService, and that method throws NullPointerException if the module yields null.
 */
package app.network.di;

import com.belrefen.repository.network.client.ExamApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamApiServiceFactory implements Factory<ExamApiService> {
  private final NetworkModule module;

  public ExamApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ExamApiService get() {
    // The result is not stored, so repeated calls each invoke the module.
    return provideExamApiService(module);
  }

  public static ExamApiServiceFactory create(NetworkModule module) {
    return new ExamApiServiceFactory(module);
  }

  public static ExamApiService provideExamApiService(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.examApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
