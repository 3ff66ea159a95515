/*
 * Creates EssayMySubjectViewModel instances for Dagger: get() fetches an Android Context, an
 * EssayRepository and a FileUploader, passes them to the constructor via newInstance, and then
 * sets the launcher through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;
import com.belrefen.repository.network.session.FileUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayMySubjectViewModelFactory implements Factory<EssayMySubjectViewModel> {
  /**
   * Supplies the Context given to the constructor; which kind of Context it yields depends on the
   * binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EssayRepository> repositoryProvider;

  /**
   * Supplies the FileUploader passed as the constructor's fileUploader argument.
   */
  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<Launcher> launcherProvider;

  public EssayMySubjectViewModelFactory(Provider<Context> contextProvider, Provider<EssayRepository> repositoryProvider, Provider<FileUploader> fileUploaderProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.launcherProvider = launcherProvider;
  }

  public static EssayMySubjectViewModelFactory create(Provider<Context> contextProvider, Provider<EssayRepository> repositoryProvider, Provider<FileUploader> fileUploaderProvider, Provider<Launcher> launcherProvider) {
    return new EssayMySubjectViewModelFactory(contextProvider, repositoryProvider, fileUploaderProvider, launcherProvider);
  }

  /**
   * Argument order here is context, repository, fileUploader, unlike the picture and text
   * selection factories, which take fileUploader before repository; keep it matched to this view
   * model's constructor when editing.
   */
  public static EssayMySubjectViewModel newInstance(Context context, EssayRepository repository, FileUploader fileUploader) {
    return new EssayMySubjectViewModel(context, repository, fileUploader);
  }

  @Override
  public EssayMySubjectViewModel get() {
    // Providers are called in constructor-argument order, context first, and the launcher provider
    // is asked only once the instance exists.
    EssayMySubjectViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get(), fileUploaderProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
