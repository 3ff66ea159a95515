/*
 * Supplies the TestService from the module's testService method. ExamRepositoryFactory draws this
 * same type through a provider to build an ExamRepository.
 */
package app.network.di;

import com.belrefen.repository.network.response.TestService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestServiceFactory implements Factory<TestService> {
  private final NetworkModule module;

  public TestServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TestService get() {
    return provideTestService(module);
  }

  public static TestServiceFactory create(NetworkModule module) {
    return new TestServiceFactory(module);
  }

  public static TestService provideTestService(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.testService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
