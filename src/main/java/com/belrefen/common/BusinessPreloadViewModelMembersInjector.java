/*
 * Dagger members injector that sets the launcher on an already built BusinessPreloadViewModel
 * through BaseViewModelMembersInjector.injectLauncher, taking a value from the provider on every
 * injectMembers call; the factory's get performs the same step after construction.
 */
package com.belrefen.common;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class BusinessPreloadViewModelMembersInjector implements dagger.MembersInjector<BusinessPreloadViewModel> {
  private final Provider<Launcher> launcherProvider;

  public BusinessPreloadViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static dagger.MembersInjector<BusinessPreloadViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new BusinessPreloadViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(BusinessPreloadViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
