package com.belrefen.gkapp.ui.mine.feedback.create;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets only the launcher; the Context, FileUploader and ConverterStore arguments come from
 * FeedbackCreateViewModelFactory.
 */
public final class FeedbackCreateViewModelMembersInjector implements g_2<FeedbackCreateViewModel> {
  private final Provider<Launcher> launcherProvider;

  public FeedbackCreateViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static g_2<FeedbackCreateViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new FeedbackCreateViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(FeedbackCreateViewModel instance) {
     // Calls launcherProvider.get() on every injection; whether instances repeat depends on the
     // provider.
     BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
