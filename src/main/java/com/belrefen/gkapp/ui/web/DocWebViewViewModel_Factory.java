/*
 * Builds DocWebViewViewModel instances for Dagger in two steps: a no-argument constructor, then
 * the Launcher is set through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.web;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocWebViewViewModel_Factory implements Factory<DocWebViewViewModel> {
  private final Provider<Launcher> launcherProvider;

  public DocWebViewViewModel_Factory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static DocWebViewViewModel_Factory create(Provider<Launcher> launcherProvider) {
    return new DocWebViewViewModel_Factory(launcherProvider);
  }

  /**
   * Takes no dependencies, so a view model built here is not given a launcher; get adds it
   * afterwards.
   */
  public static DocWebViewViewModel newInstance() {
    return new DocWebViewViewModel();
  }

  @Override
  public DocWebViewViewModel get() {
    DocWebViewViewModel instance = newInstance();
    // Reads the launcher provider on each get call, so each view model receives whatever that
    // provider yields at that moment.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
