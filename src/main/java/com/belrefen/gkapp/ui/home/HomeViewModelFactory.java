/*
 * Builds HomeViewModel instances in two steps. get() first pulls one value from each of six
 * providers and passes them in constructor order through newViewModel. It then sets the launcher
 * member through BaseViewModelMembersInjector. The factory stores only providers, so nothing is
 * resolved until get() runs. Each call builds a new view model. Whether the dependencies are
 * shared between calls depends on how each provider is scoped.
 */
package com.belrefen.gkapp.ui.home;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.sign.SignDialogViewModel;
import com.belrefen.gkapp.ui.web.NativeJumpHelper;
import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<PointListViewModel> pointListProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SignDialogViewModel> signDialogProvider;

  /**
   * Despite its name, this provider supplies the ExamRepository argument.
   */
  private final Provider<ExamRepository> apiServiceProvider;

  /**
   * Supplies the AccountRepository argument.
   */
  private final Provider<AccountRepository> requestHelperProvider;

  private final Provider<NativeJumpHelper> nativeJumpHelperProvider;

  private final Provider<Launcher> launcherProvider;

  public HomeViewModelFactory(Provider<PointListViewModel> pointListProvider,
      Provider<Context> contextProvider, Provider<SignDialogViewModel> signDialogProvider,
      Provider<ExamRepository> apiServiceProvider,
      Provider<AccountRepository> requestHelperProvider,
      Provider<NativeJumpHelper> nativeJumpHelperProvider, Provider<Launcher> launcherProvider) {
    this.pointListProvider = pointListProvider;
    this.contextProvider = contextProvider;
    this.signDialogProvider = signDialogProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.nativeJumpHelperProvider = nativeJumpHelperProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order must match the HomeViewModel constructor: point list view model, context,
    // sign dialog view model, ExamRepository, AccountRepository, NativeJumpHelper.
    HomeViewModel instance = newViewModel(pointListProvider.get(), contextProvider.get(), signDialogProvider.get(), apiServiceProvider.get(), requestHelperProvider.get(), nativeJumpHelperProvider.get());
    // The launcher is set after construction because it is a member, not a constructor argument.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static HomeViewModelFactory create(Provider<PointListViewModel> pointListProvider,
      Provider<Context> contextProvider, Provider<SignDialogViewModel> signDialogProvider,
      Provider<ExamRepository> apiServiceProvider,
      Provider<AccountRepository> requestHelperProvider,
      Provider<NativeJumpHelper> nativeJumpHelperProvider, Provider<Launcher> launcherProvider) {
    // Passes the seven providers through in the same order; get() is what resolves them.
    return new HomeViewModelFactory(pointListProvider, contextProvider, signDialogProvider, apiServiceProvider, requestHelperProvider, nativeJumpHelperProvider, launcherProvider);
  }

  public static HomeViewModel newViewModel(PointListViewModel pointListViewModel, Context context,
      SignDialogViewModel signDialogViewModel, ExamRepository examRepository,
      AccountRepository accountRepository, NativeJumpHelper nativeJumpHelper) {
    // Static path that builds the view model from ready values; the launcher is left unset here.
    return new HomeViewModel(pointListViewModel, context, signDialogViewModel, examRepository, accountRepository, nativeJumpHelper);
  }
}
