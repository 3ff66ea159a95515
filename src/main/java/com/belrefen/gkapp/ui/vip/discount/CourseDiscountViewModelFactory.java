/*
 * Builds CourseDiscountViewModel instances for Dagger. get pulls a Context and a VipRepository
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * Launcher through BaseViewModelMembersInjector. Because the launcher is set only after
 * construction, the view model's constructor cannot use it.
 */
package com.belrefen.gkapp.ui.vip.discount;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.retry.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDiscountViewModelFactory implements Factory<CourseDiscountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<VipRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public CourseDiscountViewModelFactory(Provider<Context> contextProvider,
                                        Provider<VipRepository> repositoryProvider,
                                        Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static CourseDiscountViewModelFactory create(Provider<Context> contextProvider,
      Provider<VipRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new CourseDiscountViewModelFactory(contextProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, without touching any provider
   * and without setting the launcher.
   */
  public static CourseDiscountViewModel newInstance(Context context, VipRepository repository) {
    return new CourseDiscountViewModel(context, repository);
  }

  @Override
  public CourseDiscountViewModel get() {
    // Each call creates a new view model and asks each provider for one value, in the order
    // context, repository, launcher.
    CourseDiscountViewModel result = newInstance(contextProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(result, launcherProvider.get());
    return result;
  }
}
