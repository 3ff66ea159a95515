/*
 * Supplies ShareHelper instances to Dagger, each one built from the Context that the provider
 * returns at that call.
 */
package com.belrefen.gkapp.ui.web;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHelper_Factory implements Factory<ShareHelper> {
  private final Provider<Context> contextProvider;

  public ShareHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    // Each call gives a new ShareHelper; this factory keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static ShareHelper_Factory create(Provider<Context> contextProvider) {
    return new ShareHelper_Factory(contextProvider);
  }

  public static ShareHelper newInstance(Context context) {
    return new ShareHelper(context);
  }
}
