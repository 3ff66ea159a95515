/*
 * Builds TestAnalyticsItemViewModel instances in two phases. First, get() passes an ExamRepository
 * and a CollectPaperRepository to the constructor through newInstance. Then it injects a Launcher
 * via BaseViewModelMembersInjector and a NoteDialogViewModel via
 * TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm. Because the note dialog view model
 * is a field rather than a constructor argument, it is still unset while the constructor runs.
 */
package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.response.ExamRepository;

import javax.inject.Provider;

public final class TestAnalyticsItemViewModelFactory implements dagger.internal.Factory<TestAnalyticsItemViewModel> {
  private final Provider<ExamRepository> testServiceProvider;

  private final Provider<CollectPaperRepository> paperServiceProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public TestAnalyticsItemViewModelFactory(Provider<ExamRepository> testServiceProvider,
      Provider<CollectPaperRepository> paperServiceProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.testServiceProvider = testServiceProvider;
    this.paperServiceProvider = paperServiceProvider;
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  @Override
  public TestAnalyticsItemViewModel get() {
    // Repositories are fetched in constructor order, ExamRepository first, then
    // CollectPaperRepository.
    TestAnalyticsItemViewModel instance = newInstance(testServiceProvider.get(), paperServiceProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    // Runs after the Launcher injection, so logic that needs both fields can rely on them only
    // once get() has returned.
    TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
    return instance;
  }

  public static TestAnalyticsItemViewModelFactory create(
      Provider<ExamRepository> testServiceProvider,
      Provider<CollectPaperRepository> paperServiceProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new TestAnalyticsItemViewModelFactory(testServiceProvider, paperServiceProvider, launcherProvider, noteDialogViewModelProvider);
  }

  /**
   * Skips both member injections. A caller using this directly must also apply
   * TestAnalyticsItemViewModelMembersInjector to fill in the Launcher and noteDialogVm.
   */
  public static TestAnalyticsItemViewModel newInstance(ExamRepository testService,
      CollectPaperRepository paperService) {
    return new TestAnalyticsItemViewModel(testService, paperService);
  }
}
