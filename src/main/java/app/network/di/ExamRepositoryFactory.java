/*
 * Builds an ExamRepository by passing a TestService, resolved from the injected provider, into the
 * module's examRepository method. The TestService is fetched on every get() call and nothing is
 * cached, so whether instances are reused depends on that provider and on the module.
 */
package app.network.di;

import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.response.TestService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExamRepositoryFactory implements Factory<ExamRepository> {
  private final NetworkModule module;

  private final Provider<TestService> provider;

  public ExamRepositoryFactory(NetworkModule module,
      Provider<TestService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ExamRepository get() {
    // The TestService is resolved before the module is called, so an error while building it stops
    // the call here.
    return provideExamRepository(module, provider.get());
  }

  public static ExamRepositoryFactory create(NetworkModule module,
      Provider<TestService> provider) {
    return new ExamRepositoryFactory(module, provider);
  }

  public static ExamRepository provideExamRepository(NetworkModule instance,
      TestService api) {
    return Preconditions.checkNotNull(instance.examRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
