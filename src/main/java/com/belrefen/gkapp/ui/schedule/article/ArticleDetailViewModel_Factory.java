/*
 * Builds ArticleDetailViewModel instances for Dagger. get() takes a context, share helper,
 * note-dialog view model and article repository from their providers, constructs the view model,
 * then sets its launcher. The constructor does not receive the launcher, so get() adds it in a
 * separate step before returning the instance. The static create and newInstance let a component
 * build the factory, or a bare instance without a launcher, directly.
 */
package com.belrefen.gkapp.ui.schedule.article;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.articleapi.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  private final Provider<ArticleRepository> articleServiceProvider;

  private final Provider<Launcher> launcherProvider;

  public ArticleDetailViewModel_Factory(
      Provider<Context> contextProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider,
      Provider<ArticleRepository> articleServiceProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
    this.articleServiceProvider = articleServiceProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // Each get() asks every provider again, so whether a dependency is shared between view models
    // depends on how that provider is scoped, not on this factory.
    ArticleDetailViewModel instance = newInstance(contextProvider.get(), shareHelperProvider.get(), noteDialogViewModelProvider.get(), articleServiceProvider.get());
    // The launcher is injected only after construction, through the base view-model injector.
    // Without this step the returned instance would have no launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ArticleDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider,
      Provider<ArticleRepository> articleServiceProvider, Provider<Launcher> launcherProvider) {
    return new ArticleDetailViewModel_Factory(contextProvider, shareHelperProvider, noteDialogViewModelProvider, articleServiceProvider, launcherProvider);
  }

  /**
   * This builds only the constructor part; a caller using it directly must add the launcher
   * itself.
   */
  public static ArticleDetailViewModel newInstance(Context context, ShareHelper shareHelper,
      NoteDialogViewModel noteDialogViewModel, ArticleRepository articleService) {
    return new ArticleDetailViewModel(context, shareHelper, noteDialogViewModel, articleService);
  }
}
