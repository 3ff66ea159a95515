/*
 * Assigns the Launcher on an existing UserInfoViewModel, delegating to
 * BaseViewModelMembersInjector. It is the step UserInfoViewModel_Factory.get() performs right
 * after construction.
 */
package com.belrefen.gkapp.ui.mine.userinfo;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoViewModel_MembersInjector implements MembersInjector<UserInfoViewModel> {
  private final Provider<Launcher> launcherProvider;

  public UserInfoViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<UserInfoViewModel> create(Provider<Launcher> launcherProvider) {
    return new UserInfoViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(UserInfoViewModel instance) {
    // The provider is queried on every call, so repeated injection reassigns the launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
