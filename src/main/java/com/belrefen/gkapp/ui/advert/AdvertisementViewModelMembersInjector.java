/*
 * Sets the Launcher on an AdvertisementViewModel that already exists, by delegating to the base
 * view model injector. This is the same step the factory's get() performs after construction.
 */
package com.belrefen.gkapp.ui.advert;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementViewModelMembersInjector implements MembersInjector<AdvertisementViewModel> {
  private final Provider<Launcher> launcherProvider;

  public AdvertisementViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<AdvertisementViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new AdvertisementViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(AdvertisementViewModel instance) {
    // Reads the provider on every call, so whether repeated injections share one Launcher depends
    // on its binding.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
