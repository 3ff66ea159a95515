/*
 * Builds ChangeNickNameViewModel for Dagger. get() constructs the view model from the repository
 * provider, then assigns the Launcher through BaseViewModelMembersInjector. create wraps both
 * providers, and newInstance only runs the constructor.
 */
package com.belrefen.gkapp.ui.mine.userinfo.nickname;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNickNameViewModel_Factory implements Factory<ChangeNickNameViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ChangeNickNameViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ChangeNickNameViewModel get() {
    // The repository is the only constructor argument; the launcher is set afterwards as a field.
    ChangeNickNameViewModel instance = newInstance(repositoryProvider.get());
    // Omitting this call would return a view model with no launcher assigned.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ChangeNickNameViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new ChangeNickNameViewModel_Factory(repositoryProvider, launcherProvider);
  }

  /**
   * Produces an instance without a launcher; only get() adds it.
   */
  public static ChangeNickNameViewModel newInstance(UserRepository repository) {
    return new ChangeNickNameViewModel(repository);
  }
}
