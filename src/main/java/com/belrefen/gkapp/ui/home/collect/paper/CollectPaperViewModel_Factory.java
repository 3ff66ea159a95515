/*
 * Builds CollectPaperViewModel instances from two repositories passed to the constructor, a
 * CollectPaperRepository and a CollectRepository. It then sets a Launcher on the result through
 * BaseViewModelMembersInjector. The create method and the constructor only keep the three
 * providers. Each get resolves them again and returns a new view model.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.response.CollectPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPaperViewModel_Factory implements Factory<CollectPaperViewModel> {
  private final Provider<CollectPaperRepository> collectPaperRepositoryProvider;

  /**
   * Holds a CollectRepository, which is passed as the constructor's second argument.
   */
  private final Provider<CollectRepository> collectListRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public CollectPaperViewModel_Factory(
      Provider<CollectPaperRepository> collectPaperRepositoryProvider,
      Provider<CollectRepository> collectListRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.collectPaperRepositoryProvider = collectPaperRepositoryProvider;
    this.collectListRepositoryProvider = collectListRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public CollectPaperViewModel get() {
    // Argument order matters here: the paper repository goes first and the collect repository
    // second, matching the parameters of newInstance.
    CollectPaperViewModel instance = newInstance(collectPaperRepositoryProvider.get(), collectListRepositoryProvider.get());
    // Runs after construction, so the launcher is not set while the constructor runs.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static CollectPaperViewModel_Factory create(
      Provider<CollectPaperRepository> collectPaperRepositoryProvider,
      Provider<CollectRepository> collectListRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new CollectPaperViewModel_Factory(collectPaperRepositoryProvider, collectListRepositoryProvider, launcherProvider);
  }

  public static CollectPaperViewModel newInstance(CollectPaperRepository collectPaperRepository,
      CollectRepository collectListRepository) {
    return new CollectPaperViewModel(collectPaperRepository, collectListRepository);
  }
}
