/*
 * Sets the Launcher on a FeedbackViewModel that already exists, through the same
 * BaseViewModelMembersInjector call that FeedbackViewModelFactory makes after construction.
 */
package com.belrefen.gkapp.ui.mine.feedback;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackViewModelMembersInjector implements MembersInjector<FeedbackViewModel> {
  private final Provider<Launcher> launcherProvider;

  public FeedbackViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new FeedbackViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
     // Fetches a launcher from the provider each time, so what gets set depends on the provider's
     // scoping.
     BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
