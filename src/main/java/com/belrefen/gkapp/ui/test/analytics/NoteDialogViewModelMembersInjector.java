/*
 * Applies member injection to a NoteDialogViewModel that already exists. It passes a Launcher from
 * the stored provider to BaseViewModelMembersInjector.injectLauncher, the same step
 * NoteDialogViewModelFactory.get() runs after construction.
 */
package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class NoteDialogViewModelMembersInjector implements dagger.MembersInjector<NoteDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public NoteDialogViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static dagger.MembersInjector<NoteDialogViewModel> create(Provider<Launcher> launcherProvider) {
    return new NoteDialogViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(NoteDialogViewModel instance) {
    // The provider is asked on each call, so this injector keeps no Launcher between calls.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
