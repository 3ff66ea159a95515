package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.response.ExamRepository;

import javax.inject.Provider;

/**
 * Builds TestAnalyticsItemViewModel from an exam repository and a collect paper repository. It
 * then sets the launcher and the note dialog view model as fields.
 */
public final class TestAnalyticsItemViewModelFactory implements dagger.internal.Factory<TestAnalyticsItemViewModel> {
  /**
   * Named itemRepositoryProvider but supplies ExamRepository. dataRepositoryProvider supplies
   * CollectPaperRepository.
   */
  private final Provider<ExamRepository> itemRepositoryProvider;

  private final Provider<CollectPaperRepository> dataRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public TestAnalyticsItemViewModelFactory(Provider<ExamRepository> itemRepositoryProvider,
      Provider<CollectPaperRepository> dataRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  @Override
  public TestAnalyticsItemViewModel get() {
    TestAnalyticsItemViewModel instance = newInstance(itemRepositoryProvider.get(), dataRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    // Both field injections follow construction, so noteDialogVm has not yet been set by this
    // factory while the constructor runs and must not be used there.
    TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
    return instance;
  }

  public static TestAnalyticsItemViewModelFactory create(
      Provider<ExamRepository> itemRepositoryProvider,
      Provider<CollectPaperRepository> dataRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new TestAnalyticsItemViewModelFactory(itemRepositoryProvider, dataRepositoryProvider, launcherProvider, noteDialogViewModelProvider);
  }

  public static TestAnalyticsItemViewModel newInstance(ExamRepository itemRepository,
      CollectPaperRepository dataRepository) {
    return new TestAnalyticsItemViewModel(itemRepository, dataRepository);
  }
}
