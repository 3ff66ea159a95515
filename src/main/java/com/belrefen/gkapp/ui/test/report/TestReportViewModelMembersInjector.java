/*
 * Sets the Launcher field that TestReportViewModel inherits from its base view model. Each
 * injectMembers call takes a value from the provider and passes it to
 * BaseViewModelMembersInjector.injectLauncher.
 */
package com.belrefen.gkapp.ui.test.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestReportViewModelMembersInjector implements MembersInjector<TestReportViewModel> {
  private final Provider<Launcher> launcherProvider;

  public TestReportViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  /**
   * Static shortcut to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TestReportViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new TestReportViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(TestReportViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
