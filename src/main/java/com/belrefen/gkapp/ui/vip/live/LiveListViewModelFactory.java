/*
 * Builds LiveListViewModel instances. get passes a Context and a VipRepository from their
 * providers to the constructor through newInstance, then sets the Launcher through
 * BaseViewModelMembersInjector. Because of that order, the launcher is not yet available inside
 * the constructor.
 */
package com.belrefen.gkapp.ui.vip.live;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.retry.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListViewModelFactory implements Factory<LiveListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<VipRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public LiveListViewModelFactory(Provider<Context> contextProvider,
                                  Provider<VipRepository> repositoryProvider,
                                  Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static LiveListViewModelFactory create(Provider<Context> contextProvider,
      Provider<VipRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new LiveListViewModelFactory(contextProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Constructs from values that are already resolved and leaves the launcher unset, so a direct
   * caller gets a view model without one.
   */
  public static LiveListViewModel newInstance(Context context, VipRepository repository) {
    return new LiveListViewModel(context, repository);
  }

  @Override
  public LiveListViewModel get() {
    // Each call creates a new view model and asks the context provider first, then the repository
    // provider, then the launcher provider.
    LiveListViewModel result = newInstance(contextProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(result, launcherProvider.get());
    return result;
  }
}
