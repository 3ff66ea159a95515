/*
 * Builds UserInfoViewModel for Dagger from a Context, a FileUploader and a UserRepository, in that
 * constructor order. get() reads each provider, constructs the view model, then assigns the
 * Launcher through BaseViewModelMembersInjector. create stores the four providers, and newInstance
 * is the plain constructor call without the launcher step.
 */
package com.belrefen.gkapp.ui.mine.userinfo;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.belrefen.repository.network.session.FileUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  /**
   * Supplies the Context passed as the first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public UserInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Argument order must match the constructor's: context, file uploader, repository.
    UserInfoViewModel instance = newInstance(contextProvider.get(), fileUploaderProvider.get(), repositoryProvider.get());
    // The launcher is assigned only after construction; skipping this leaves it unset.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static UserInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new UserInfoViewModel_Factory(contextProvider, fileUploaderProvider, repositoryProvider, launcherProvider);
  }

  /**
   * The returned view model has no launcher assigned here.
   */
  public static UserInfoViewModel newInstance(Context context, FileUploader fileUploader,
      UserRepository repository) {
    return new UserInfoViewModel(context, fileUploader, repository);
  }
}
