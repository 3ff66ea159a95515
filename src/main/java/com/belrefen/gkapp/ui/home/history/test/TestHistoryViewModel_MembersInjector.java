/*
 * Sets the Launcher member on an existing TestHistoryViewModel, calling the provider on every
 * injectMembers. It performs the same member step that TestHistoryViewModel_Factory.get runs after
 * construction, without creating a view model.
 */
package com.belrefen.gkapp.ui.home.history.test;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestHistoryViewModel_MembersInjector implements MembersInjector<TestHistoryViewModel> {
  private final Provider<Launcher> launcherProvider;

  public TestHistoryViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<TestHistoryViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new TestHistoryViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(TestHistoryViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
