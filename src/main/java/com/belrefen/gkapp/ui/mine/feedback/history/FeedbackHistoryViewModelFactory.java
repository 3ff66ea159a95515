/*
 * Builds a feedback history view model in two steps: construct it with a ConverterStore, then set
 * its launcher through the base view model injector. Providers are stored instead of values, so
 * each get() resolves both dependencies again.
 */
package com.belrefen.gkapp.ui.mine.feedback.history;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.converter.ConverterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHistoryViewModelFactory implements Factory<FeedbackHistoryViewModel> {
  private final Provider<ConverterStore> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public FeedbackHistoryViewModelFactory(Provider<ConverterStore> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static FeedbackHistoryViewModelFactory create(Provider<ConverterStore> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new FeedbackHistoryViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * This path runs the constructor only, so an instance from this method has no launcher until
   * something injects one.
   */
  public static FeedbackHistoryViewModel newInstance(ConverterStore repository) {
    return new FeedbackHistoryViewModel(repository);
  }

  @Override
  public FeedbackHistoryViewModel get() {
    FeedbackHistoryViewModel instance = newInstance(repositoryProvider.get());
    // The launcher is set after construction, so the view model constructor cannot rely on the
    // launcher being present.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
