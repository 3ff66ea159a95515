package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

/**
 * Sets only the launcher on an existing NoteDialogViewModel, fetching it from the provider on each
 * injectMembers call.
 */
public final class NoteDialogViewModelMembersInjector implements h.g_2<NoteDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public NoteDialogViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static h.g_2<NoteDialogViewModel> create(Provider<Launcher> launcherProvider) {
    return new NoteDialogViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(NoteDialogViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
