/*
 * Applies member injection to an existing SplashViewModel. Its single step passes a Launcher from
 * the stored provider to BaseViewModelMembersInjector.injectLauncher, which matches what
 * SplashViewModelFactory.get() does after construction.
 */
package com.belrefen.gkapp.ui.splash;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class SplashViewModelMembersInjector implements dagger.MembersInjector<SplashViewModel> {
  private final Provider<Launcher> launcherProvider;

  public SplashViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static dagger.MembersInjector<SplashViewModel> create(Provider<Launcher> launcherProvider) {
    return new SplashViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // The provider is queried on each call, and no Launcher is kept in this injector.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
