/*
 * Fills App's initialHelper field from a Provider held since construction. Each injectMembers call
 * asks the provider for an SdkInitialHelper and passes it to injectInitialHelper, which does the
 * field write; create is a factory that only wraps the constructor.
 */
package com.belrefen.gkapp;

import com.belrefen.common.SdkInitialHelper;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppMembersInjector implements dagger.MembersInjector<App> {
  private final Provider<SdkInitialHelper> initialHelperProvider;

  public AppMembersInjector(Provider<SdkInitialHelper> initialHelperProvider) {
    this.initialHelperProvider = initialHelperProvider;
  }

  public static dagger.MembersInjector<App> create(Provider<SdkInitialHelper> initialHelperProvider) {
    return new AppMembersInjector(initialHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectInitialHelper(instance, initialHelperProvider.get());
  }

  @InjectedFieldSignature("com.belrefen.gkapp.App.initialHelper")
  public static void injectInitialHelper(App instance, SdkInitialHelper initialHelper) {
    instance.initialHelper = initialHelper;
  }
}
