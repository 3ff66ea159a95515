/*
 * Builds VipCourseViewModel instances. get passes a Context and a VipRepository from their
 * providers to the constructor through newInstance. It then sets the inherited Launcher the same
 * way VipCourseViewModelMembersInjector does. Every get call asks each provider again and yields a
 * new view model.
 */
package com.belrefen.gkapp.ui.vip.course;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.retry.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipCourseViewModel_Factory implements Factory<VipCourseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<VipRepository> vipRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public VipCourseViewModel_Factory(Provider<Context> contextProvider,
      Provider<VipRepository> vipRepositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public VipCourseViewModel get() {
    VipCourseViewModel instance = newInstance(contextProvider.get(), vipRepositoryProvider.get());
    // Runs after construction, so the constructor cannot depend on the Launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static VipCourseViewModel_Factory create(Provider<Context> contextProvider,
      Provider<VipRepository> vipRepositoryProvider, Provider<Launcher> launcherProvider) {
    return new VipCourseViewModel_Factory(contextProvider, vipRepositoryProvider, launcherProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without setting the
   * Launcher.
   */
  public static VipCourseViewModel newInstance(Context context, VipRepository vipRepository) {
    return new VipCourseViewModel(context, vipRepository);
  }
}
