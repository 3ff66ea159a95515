/*
 * Dagger factory for TestHistoryViewModel. get constructs it with an ExamRepository from its
 * provider, then sets the Launcher through BaseViewModelMembersInjector. Both providers are asked
 * again on every get, so instance sharing follows their scoping.
 */
package com.belrefen.gkapp.ui.home.history.test;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestHistoryViewModel_Factory implements Factory<TestHistoryViewModel> {
  private final Provider<ExamRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public TestHistoryViewModel_Factory(Provider<ExamRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public TestHistoryViewModel get() {
    // Construction comes before member injection; setting the launcher needs the instance to
    // exist.
    TestHistoryViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static TestHistoryViewModel_Factory create(
      Provider<ExamRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new TestHistoryViewModel_Factory(repositoryProvider, launcherProvider);
  }

  /**
   * Constructor-only path; the launcher is not set here.
   */
  public static TestHistoryViewModel newInstance(ExamRepository repository) {
    return new TestHistoryViewModel(repository);
  }
}
