/*
 * Creates PictureSelectViewModel instances for Dagger: get() gathers a Context, a FileUploader and
 * an EssayRepository, builds the view model through newInstance, and then sets the launcher
 * through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;
import com.belrefen.repository.network.session.FileUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureSelectViewModelFactory implements Factory<PictureSelectViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Provider field order follows the constructor's parameters, fileUploader before repository,
   * which differs from EssayMySubjectViewModelFactory.
   */
  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<EssayRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public PictureSelectViewModelFactory(Provider<Context> contextProvider, Provider<FileUploader> fileUploaderProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static PictureSelectViewModelFactory create(Provider<Context> contextProvider, Provider<FileUploader> fileUploaderProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new PictureSelectViewModelFactory(contextProvider, fileUploaderProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Parameters are positional and of distinct types, so swapping fileUploader and repository would
   * not compile; the launcher is not set here.
   */
  public static PictureSelectViewModel newInstance(Context context, FileUploader fileUploader, EssayRepository repository) {
    return new PictureSelectViewModel(context, fileUploader, repository);
  }

  @Override
  public PictureSelectViewModel get() {
    // The three providers are queried in argument order before construction and the launcher
    // provider after it, so the constructor cannot see a launcher from this factory.
    PictureSelectViewModel instance = newInstance(contextProvider.get(), fileUploaderProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
