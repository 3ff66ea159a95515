/*
 * Builds VipViewModel instances. get passes a VipRepository from its provider to the constructor
 * through newInstance, then sets the inherited Launcher after construction. Every call queries
 * both providers again and returns a new view model.
 */
package com.belrefen.gkapp.ui.vip;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.retry.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModel_Factory implements Factory<VipViewModel> {
  private final Provider<VipRepository> vipRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public VipViewModel_Factory(Provider<VipRepository> vipRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public VipViewModel get() {
    VipViewModel instance = newInstance(vipRepositoryProvider.get());
    // The Launcher is set only after the constructor returns, so the constructor cannot use it.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static VipViewModel_Factory create(Provider<VipRepository> vipRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new VipViewModel_Factory(vipRepositoryProvider, launcherProvider);
  }

  /**
   * Direct construction for callers holding a VipRepository; the Launcher stays unset.
   */
  public static VipViewModel newInstance(VipRepository vipRepository) {
    return new VipViewModel(vipRepository);
  }
}
