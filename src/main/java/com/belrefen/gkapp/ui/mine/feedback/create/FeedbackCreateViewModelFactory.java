/*
 * Supplies FeedbackCreateViewModel instances that need a Context, a FileUploader and a
 * ConverterStore at construction, with the Launcher set afterwards. create() and the constructor
 * only store the four providers. Nothing is fetched until get(), which builds a new instance on
 * every call.
 */
package com.belrefen.gkapp.ui.mine.feedback.create;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.converter.ConverterStore;
import com.belrefen.repository.network.session.FileUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackCreateViewModelFactory implements Factory<FeedbackCreateViewModel> {
  /**
   * The Context comes from a provider like the other dependencies, so which Context is used
   * depends on the binding rather than on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<ConverterStore> feedbackRepoProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * The providers are stored as given, without null checks, so a missing provider only shows up
   * when get() dereferences it.
   */
  public FeedbackCreateViewModelFactory(Provider<Context> contextProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ConverterStore> feedbackRepoProvider,
      Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.launcherProvider = launcherProvider;
  }

  public static FeedbackCreateViewModelFactory create(Provider<Context> contextProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ConverterStore> feedbackRepoProvider,
      Provider<Launcher> launcherProvider) {
    // Static entry point equivalent to the constructor; its arguments must keep the same order:
    // context, file uploader, repository, launcher.
    return new FeedbackCreateViewModelFactory(contextProvider, fileUploaderProvider, feedbackRepoProvider, launcherProvider);
  }

  /**
   * Arguments follow the FeedbackCreateViewModel constructor order: context, fileUploader,
   * feedbackRepo. The launcher is not set here.
   */
  public static FeedbackCreateViewModel newInstance(Context context, FileUploader fileUploader,
      ConverterStore feedbackRepo) {
    return new FeedbackCreateViewModel(context, fileUploader, feedbackRepo);
  }

  @Override
  public FeedbackCreateViewModel get() {
    // Providers are queried in the order context, fileUploader, feedbackRepo, then launcher; the
    // launcher is injected only after construction, so the constructor cannot see it.
    FeedbackCreateViewModel instance = newInstance(contextProvider.get(), fileUploaderProvider.get(), feedbackRepoProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
