/*
 * Creates CourseMemberBuyViewModel instances for Dagger. The view model's constructor takes no
 * arguments, so get() only constructs it and then sets its Launcher through the shared base view
 * model injector.
 */
package com.belrefen.gkapp.ui.course.details.member;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseMemberBuyViewModelFactory implements Factory<CourseMemberBuyViewModel> {

  private final Provider<Launcher> launcherProvider;

  public CourseMemberBuyViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static CourseMemberBuyViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new CourseMemberBuyViewModelFactory(launcherProvider);
  }

  // Builds a view model without its Launcher; callers must inject that afterward, as get() does.
  public static CourseMemberBuyViewModel newInstance() {
    return new CourseMemberBuyViewModel();
  }

  @Override
  public CourseMemberBuyViewModel get() {
    CourseMemberBuyViewModel instance = newInstance();
    // The Launcher is set after construction, so the constructor cannot use it.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
