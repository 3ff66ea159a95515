/*
 * Sets the Launcher on an already constructed DocWebViewViewModel through
 * BaseViewModelMembersInjector, reading the provider afresh at each injectMembers call.
 */
package com.belrefen.gkapp.ui.web;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocWebViewViewModel_MembersInjector implements MembersInjector<DocWebViewViewModel> {
  private final Provider<Launcher> launcherProvider;

  public DocWebViewViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<DocWebViewViewModel> create(Provider<Launcher> launcherProvider) {
    return new DocWebViewViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(DocWebViewViewModel instance) {
    // This is the same step the factory's get performs after construction, so the two stay in step
    // when the view model's injected members change.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
