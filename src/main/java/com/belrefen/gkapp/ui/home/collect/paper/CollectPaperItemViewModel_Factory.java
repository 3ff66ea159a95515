/*
 * Builds CollectPaperItemViewModel instances. ExamRepository and CollectPaperRepository go through
 * the constructor. Two members are then set on the result: a Launcher through
 * BaseViewModelMembersInjector, and a NoteDialogViewModel through
 * TestAnalyticsItemViewModelMembersInjector. The create method and the constructor only store the
 * four providers, so nothing is resolved until get is called.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModelMembersInjector;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPaperItemViewModel_Factory implements Factory<CollectPaperItemViewModel> {
  private final Provider<ExamRepository> examRepositoryProvider;

  private final Provider<CollectPaperRepository> collectPaperRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Supplies a whole view model that is set as a member of another one. Each get asks this
   * provider once.
   */
  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public CollectPaperItemViewModel_Factory(Provider<ExamRepository> examRepositoryProvider,
      Provider<CollectPaperRepository> collectPaperRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.examRepositoryProvider = examRepositoryProvider;
    this.collectPaperRepositoryProvider = collectPaperRepositoryProvider;
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  @Override
  public CollectPaperItemViewModel get() {
    // Constructor dependencies are resolved first and the two member injections follow, so neither
    // member is available while the constructor runs.
    CollectPaperItemViewModel instance = newInstance(examRepositoryProvider.get(), collectPaperRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
    return instance;
  }

  public static CollectPaperItemViewModel_Factory create(
      Provider<ExamRepository> examRepositoryProvider,
      Provider<CollectPaperRepository> collectPaperRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new CollectPaperItemViewModel_Factory(examRepositoryProvider, collectPaperRepositoryProvider, launcherProvider, noteDialogViewModelProvider);
  }

  /**
   * Performs construction only, without the member steps, so an instance made here has no launcher
   * or note dialog view model set.
   */
  public static CollectPaperItemViewModel newInstance(ExamRepository examRepository,
      CollectPaperRepository collectPaperRepository) {
    return new CollectPaperItemViewModel(examRepository, collectPaperRepository);
  }
}
