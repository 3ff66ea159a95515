/*
 * Applies member injection to an existing TestAnalyticsViewModel. It passes a Launcher from the
 * stored provider to BaseViewModelMembersInjector.injectLauncher, the step
 * TestAnalyticsViewModelFactory.get() runs right after construction.
 */
package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class TestAnalyticsViewModelMembersInjector implements dagger.MembersInjector<TestAnalyticsViewModel> {
  private final Provider<Launcher> launcherProvider;

  public TestAnalyticsViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static dagger.MembersInjector<TestAnalyticsViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new TestAnalyticsViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(TestAnalyticsViewModel instance) {
    // Each call asks the provider anew, and this injector caches no Launcher between injections.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
