/*
 * Sets the Launcher on a CourseDiscountViewModel that already exists, through the same
 * BaseViewModelMembersInjector call the factory makes after construction.
 */
package com.belrefen.gkapp.ui.vip.discount;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDiscountViewModelMembersInjector implements MembersInjector<CourseDiscountViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CourseDiscountViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CourseDiscountViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new CourseDiscountViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CourseDiscountViewModel instance) {
    // The launcher comes from the provider on each injection and is never stored in this injector.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
