/*
 * Builds NoteDialogViewModel instances. The constructor takes no arguments, so get() creates one
 * through newInstance and then injects a Launcher via BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class NoteDialogViewModelFactory implements dagger.internal.Factory<NoteDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public NoteDialogViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public NoteDialogViewModel get() {
    // newInstance alone returns a view model with no Launcher set. get() is the path that performs
    // both the construction and the injection steps.
    NoteDialogViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static NoteDialogViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new NoteDialogViewModelFactory(launcherProvider);
  }

  public static NoteDialogViewModel newInstance() {
    return new NoteDialogViewModel();
  }
}
