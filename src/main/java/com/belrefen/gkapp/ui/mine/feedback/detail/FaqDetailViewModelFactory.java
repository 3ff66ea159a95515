/*
 * Creates a FaqDetailViewModel from a ConverterStore provider and then sets its Launcher. Each
 * get() returns a separate, fully wired instance, while create() and the constructor only keep the
 * providers.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.converter.ConverterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqDetailViewModelFactory implements Factory<FaqDetailViewModel> {
  private final Provider<ConverterStore> faqRepoProvider;

  private final Provider<Launcher> launcherProvider;

  public FaqDetailViewModelFactory(Provider<ConverterStore> faqRepoProvider,
      Provider<Launcher> launcherProvider) {
    this.faqRepoProvider = faqRepoProvider;
    this.launcherProvider = launcherProvider;
  }

  public static FaqDetailViewModelFactory create(Provider<ConverterStore> faqRepoProvider,
      Provider<Launcher> launcherProvider) {
    return new FaqDetailViewModelFactory(faqRepoProvider, launcherProvider);
  }

  /**
   * Constructs with the repository alone, so the launcher remains unset until something injects
   * it.
   */
  public static FaqDetailViewModel newInstance(ConverterStore faqRepo) {
    return new FaqDetailViewModel(faqRepo);
  }

  @Override
  public FaqDetailViewModel get() {
    FaqDetailViewModel instance = newInstance(faqRepoProvider.get());
    // Runs after construction, so the constructor cannot see the launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
