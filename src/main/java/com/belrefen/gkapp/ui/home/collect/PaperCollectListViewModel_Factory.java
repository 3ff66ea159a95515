/*
 * Builds PaperCollectListViewModel instances in two steps. The constructor takes a
 * CollectRepository, then a Launcher is set on the new instance through
 * BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.home.collect;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperCollectListViewModel_Factory implements Factory<PaperCollectListViewModel> {
  private final Provider<CollectRepository> collectRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public PaperCollectListViewModel_Factory(Provider<CollectRepository> collectRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.collectRepositoryProvider = collectRepositoryProvider;

    this.launcherProvider = launcherProvider;
  }

  @Override
  public PaperCollectListViewModel get() {
    // Every call to get makes a new view model and asks both providers again.
    PaperCollectListViewModel instance = newInstance(collectRepositoryProvider.get());
    // The launcher is set only after construction, so it is not yet available while the
    // constructor runs.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static PaperCollectListViewModel_Factory create(
      Provider<CollectRepository> collectRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new PaperCollectListViewModel_Factory(collectRepositoryProvider, launcherProvider);
  }

  public static PaperCollectListViewModel newInstance(CollectRepository collectRepository) {
    return new PaperCollectListViewModel(collectRepository);
  }
}
