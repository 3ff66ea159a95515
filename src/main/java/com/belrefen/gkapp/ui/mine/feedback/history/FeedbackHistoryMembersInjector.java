/*
 * Sets the launcher on a feedback history view model that already exists. Each injection pulls a
 * Launcher from the stored provider and hands it to the shared base view model injector.
 */
package com.belrefen.gkapp.ui.mine.feedback.history;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackHistoryMembersInjector implements MembersInjector<FeedbackHistoryViewModel> {
  private final Provider<Launcher> launcherProvider;

  public FeedbackHistoryMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<FeedbackHistoryViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new FeedbackHistoryMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(FeedbackHistoryViewModel instance) {
    // The provider is asked on every call, so each injection receives whatever the provider
    // returns at that moment.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
