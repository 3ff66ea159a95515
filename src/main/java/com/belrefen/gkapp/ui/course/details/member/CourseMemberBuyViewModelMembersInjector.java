/*
 * Sets the Launcher on an existing CourseMemberBuyViewModel by delegating to the base view model
 * injector. This is the same step the matching factory performs after construction.
 */
package com.belrefen.gkapp.ui.course.details.member;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseMemberBuyViewModelMembersInjector implements MembersInjector<CourseMemberBuyViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CourseMemberBuyViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CourseMemberBuyViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new CourseMemberBuyViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CourseMemberBuyViewModel instance) {
    // The provider is read on each call, so whether injections share one Launcher depends on its
    // binding.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
