/*
 * Creates TextSelectViewModel instances for Dagger with the same three constructor dependencies as
 * the picture-selection factory, a Context, a FileUploader and an EssayRepository, and sets the
 * launcher through BaseViewModelMembersInjector once the object is built.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;
import com.belrefen.repository.network.session.FileUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSelectViewModelFactory implements Factory<TextSelectViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<EssayRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public TextSelectViewModelFactory(Provider<Context> contextProvider, Provider<FileUploader> fileUploaderProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static TextSelectViewModelFactory create(Provider<Context> contextProvider, Provider<FileUploader> fileUploaderProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new TextSelectViewModelFactory(contextProvider, fileUploaderProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Takes fileUploader before repository, in the constructor's own order; no launcher is set on
   * the result.
   */
  public static TextSelectViewModel newInstance(Context context, FileUploader fileUploader, EssayRepository repository) {
    return new TextSelectViewModel(context, fileUploader, repository);
  }

  @Override
  public TextSelectViewModel get() {
    // Context, uploader and repository are fetched left to right and the constructor runs before
    // the launcher is fetched, so a provider that throws stops get() before any launcher is
    // requested.
    TextSelectViewModel instance = newInstance(contextProvider.get(), fileUploaderProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
