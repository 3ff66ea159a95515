/*
 * Sets the launcher on an existing SelectSubjectFragmentViewModel via
 * BaseViewModelMembersInjector, matching the step SelectSubjectFragmentViewModelFactory.get()
 * takes once the constructor has run.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubjectFragmentViewModelMembersInjector implements MembersInjector<SelectSubjectFragmentViewModel> {
  private final Provider<Launcher> launcherProvider;

  public SelectSubjectFragmentViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<SelectSubjectFragmentViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new SelectSubjectFragmentViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(SelectSubjectFragmentViewModel instance) {
    // Only the launcher is injected; the repository stays as the constructor received it, and the
    // provider is asked anew on each call.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
