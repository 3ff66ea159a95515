/*
 * Sets the Launcher member on an existing PaperHistoryViewModel, drawing a value from the provider
 * on every injectMembers call. It repeats the member step that PaperHistoryViewModel_Factory.get
 * runs after construction, without building a view model.
 */
package com.belrefen.gkapp.ui.home.history.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperHistoryViewModel_MembersInjector implements MembersInjector<PaperHistoryViewModel> {
  private final Provider<Launcher> launcherProvider;

  public PaperHistoryViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<PaperHistoryViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new PaperHistoryViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(PaperHistoryViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
