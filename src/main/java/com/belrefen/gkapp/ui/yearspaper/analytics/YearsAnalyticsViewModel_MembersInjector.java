/*
 * Sets the Launcher on an existing YearsAnalyticsViewModel through BaseViewModelMembersInjector,
 * reading the provider afresh on every injectMembers call.
 */
package com.belrefen.gkapp.ui.yearspaper.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearsAnalyticsViewModel_MembersInjector implements MembersInjector<YearsAnalyticsViewModel> {
  private final Provider<Launcher> launcherProvider;

  public YearsAnalyticsViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<YearsAnalyticsViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new YearsAnalyticsViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(YearsAnalyticsViewModel instance) {
    // Same step that YearsAnalyticsViewModel_Factory.get performs after construction; if the
    // injected members change, keep both in step.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
