/*
 * Builds an ExamInfoViewModel from a UserRepository and an ExamRepository provider, then sets its
 * Launcher, so each get() call returns a new instance with all three dependencies in place. The
 * constructor receives only the two repositories, and the launcher is added afterwards through
 * BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.mine.examinfo;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamInfoViewModelFactory implements Factory<ExamInfoViewModel> {
  private final Provider<UserRepository> networkRepoProvider;

  private final Provider<ExamRepository> examRepoProvider;

  private final Provider<Launcher> launcherProvider;

  public ExamInfoViewModelFactory(Provider<UserRepository> networkRepoProvider,
      Provider<ExamRepository> examRepoProvider, Provider<Launcher> launcherProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.examRepoProvider = examRepoProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ExamInfoViewModelFactory create(Provider<UserRepository> networkRepoProvider,
      Provider<ExamRepository> examRepoProvider, Provider<Launcher> launcherProvider) {
    return new ExamInfoViewModelFactory(networkRepoProvider, examRepoProvider, launcherProvider);
  }

  /**
   * Constructs the ViewModel without its launcher, so a caller that uses this method directly must
   * inject the launcher itself, as get() does.
   */
  public static ExamInfoViewModel newInstance(UserRepository networkRepo,
      ExamRepository examRepo) {
    return new ExamInfoViewModel(networkRepo, examRepo);
  }

  @Override
  public ExamInfoViewModel get() {
    ExamInfoViewModel instance = newInstance(networkRepoProvider.get(), examRepoProvider.get());
    // Runs after construction, so the ViewModel constructor cannot rely on the launcher being set
    // yet.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
