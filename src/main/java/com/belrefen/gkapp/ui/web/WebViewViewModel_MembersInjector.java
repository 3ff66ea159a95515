/*
 * Sets the Launcher on an existing WebViewViewModel through BaseViewModelMembersInjector, reading
 * the provider on each injectMembers call.
 */
package com.belrefen.gkapp.ui.web;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<Launcher> launcherProvider;

  public WebViewViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new WebViewViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    // Same step as WebViewViewModel_Factory.get after construction; if the injected members
    // change, keep both in step.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
