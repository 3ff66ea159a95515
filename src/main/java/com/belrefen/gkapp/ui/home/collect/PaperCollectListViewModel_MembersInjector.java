/*
 * Applies to an existing PaperCollectListViewModel only the Launcher step that the factory also
 * runs after construction. The repository is left alone because it goes through the constructor.
 */
package com.belrefen.gkapp.ui.home.collect;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperCollectListViewModel_MembersInjector implements MembersInjector<PaperCollectListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public PaperCollectListViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<PaperCollectListViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new PaperCollectListViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(PaperCollectListViewModel instance) {
    // The provider is asked again on every injectMembers call.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
