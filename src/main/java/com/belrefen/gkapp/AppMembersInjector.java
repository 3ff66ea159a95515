package com.belrefen.gkapp;

import com.belrefen.common.SdkInitialHelper;

import h.m.i_2;

import javax.inject.Provider;

public final class AppMembersInjector implements h.g_2<App> {
  private final Provider<SdkInitialHelper> initialHelperProvider;

  public AppMembersInjector(Provider<SdkInitialHelper> initialHelperProvider) {
    this.initialHelperProvider = initialHelperProvider;
  }

  public static h.g_2<App> create(Provider<SdkInitialHelper> initialHelperProvider) {
    return new AppMembersInjector(initialHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is asked on every call, so each injection gets whatever instance it returns
    // then.
    injectInitialHelper(instance, initialHelperProvider.get());
  }

  @i_2("com.belrefen.gkapp.App.initialHelper")
  public static void injectInitialHelper(App instance, SdkInitialHelper initialHelper) {
    // Assigns the field directly, so App.initialHelper must stay visible from this package.
    instance.initialHelper = initialHelper;
  }
}
