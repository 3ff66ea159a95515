/*
 * Sets the Launcher on a FeedbackCreateViewModel that already exists, by the same
 * BaseViewModelMembersInjector call that FeedbackCreateViewModelFactory makes once its constructor
 * has returned.
 */
package com.belrefen.gkapp.ui.mine.feedback.create;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackCreateViewModelMembersInjector implements MembersInjector<FeedbackCreateViewModel> {
  private final Provider<Launcher> launcherProvider;

  public FeedbackCreateViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<FeedbackCreateViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new FeedbackCreateViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(FeedbackCreateViewModel instance) {
     // A launcher is requested from the provider on every call, so repeated injection can set
     // different instances under an unscoped binding.
     BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
