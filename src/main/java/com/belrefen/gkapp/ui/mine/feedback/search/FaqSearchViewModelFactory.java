/*
 * Creates an FAQ search view model from a ConverterStore, then sets its launcher through the base
 * view model injector. Because providers are kept instead of values, every get() resolves both
 * dependencies again.
 */
package com.belrefen.gkapp.ui.mine.feedback.search;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.converter.ConverterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqSearchViewModelFactory implements Factory<FaqSearchViewModel> {
  private final Provider<ConverterStore> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public FaqSearchViewModelFactory(Provider<ConverterStore> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static FaqSearchViewModelFactory create(Provider<ConverterStore> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new FaqSearchViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Runs the constructor only; the launcher is left unset, and only get() adds it.
   */
  public static FaqSearchViewModel newInstance(ConverterStore repository) {
    return new FaqSearchViewModel(repository);
  }

  @Override
  public FaqSearchViewModel get() {
    FaqSearchViewModel instance = newInstance(repositoryProvider.get());
    // Runs after the constructor returns, so the launcher is not yet available during
    // construction.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
