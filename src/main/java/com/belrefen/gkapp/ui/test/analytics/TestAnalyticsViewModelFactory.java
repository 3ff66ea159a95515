/*
 * Builds TestAnalyticsViewModel instances. get() fetches a CollectRepository and a
 * CollectPaperRepository, passes both to the constructor through newInstance, then injects a
 * Launcher via BaseViewModelMembersInjector. Hilt_TestAnalyticsActivity is parameterised on this
 * view model type or a subclass of it.
 */
package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.response.CollectPaperRepository;

import javax.inject.Provider;

public final class TestAnalyticsViewModelFactory implements dagger.internal.Factory<TestAnalyticsViewModel> {
  private final Provider<CollectRepository> repositoryProvider;

  /**
   * TestAnalyticsItemViewModelFactory also takes a CollectPaperRepository provider. Whether the
   * two view models share one repository instance depends on the scope of the providers passed in.
   */
  private final Provider<CollectPaperRepository> dataRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public TestAnalyticsViewModelFactory(Provider<CollectRepository> repositoryProvider,
      Provider<CollectPaperRepository> dataRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public TestAnalyticsViewModel get() {
    // Repository arguments are fetched in constructor order and before the Launcher, so the
    // constructor cannot see the Launcher.
    TestAnalyticsViewModel instance = newInstance(repositoryProvider.get(), dataRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static TestAnalyticsViewModelFactory create(
      Provider<CollectRepository> repositoryProvider,
      Provider<CollectPaperRepository> dataRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new TestAnalyticsViewModelFactory(repositoryProvider, dataRepositoryProvider, launcherProvider);
  }

  public static TestAnalyticsViewModel newInstance(CollectRepository repository,
      CollectPaperRepository dataRepository) {
    return new TestAnalyticsViewModel(repository, dataRepository);
  }
}
