/*
 * Builds AdvertisementViewModel instances for Dagger. get() takes a NativeJumpHelper and an
 * AccountRepository from their providers and passes them to the constructor through newInstance.
 * It then sets the Launcher through the shared base view model injector. The constructor receives
 * only the two collaborators, and the Launcher is assigned after construction.
 */
package com.belrefen.gkapp.ui.advert;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.NativeJumpHelper;
import com.belrefen.repository.network.login.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementViewModelFactory implements Factory<AdvertisementViewModel> {

  private final Provider<NativeJumpHelper> advJumpHelperProvider;

  private final Provider<AccountRepository> advRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public AdvertisementViewModelFactory(
      Provider<NativeJumpHelper> advJumpHelperProvider,
      Provider<AccountRepository> advRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.advJumpHelperProvider = advJumpHelperProvider;
    this.advRepositoryProvider = advRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static AdvertisementViewModelFactory create(
      Provider<NativeJumpHelper> advJumpHelperProvider,
      Provider<AccountRepository> advRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new AdvertisementViewModelFactory(advJumpHelperProvider, advRepositoryProvider, launcherProvider);
  }

  // Passes only the constructor dependencies, so a caller using this directly must inject the
  // Launcher itself, as get() does.
  public static AdvertisementViewModel newInstance(NativeJumpHelper advJumpHelper,
      AccountRepository advRepository) {
    return new AdvertisementViewModel(advJumpHelper, advRepository);
  }

  @Override
  public AdvertisementViewModel get() {
    // Each call asks the providers again; whether the same helper and repository come back depends
    // on how they are bound.
    AdvertisementViewModel instance = newInstance(advJumpHelperProvider.get(), advRepositoryProvider.get());
    // The Launcher is assigned only after the constructor returns, so it is not yet set while the
    // view model's constructor runs.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
