/*
 * Dagger factory for StudyPaperItemViewModel. get passes an ExamRepository and a
 * CollectPaperRepository to the constructor. It then injects two members in a fixed order: the
 * Launcher through BaseViewModelMembersInjector, then the NoteDialogViewModel through
 * TestAnalyticsItemViewModelMembersInjector. Each get asks all four providers again, so whether
 * the repositories, the launcher or the note dialog view model are shared depends on the
 * providers' scoping.
 */
package com.belrefen.gkapp.ui.home.study;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModelMembersInjector;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyPaperItemViewModel_Factory implements Factory<StudyPaperItemViewModel> {
  /**
   * Supplies the first constructor argument; the CollectPaperRepository provider supplies the
   * second, and create and the constructor take them in that order.
   */
  private final Provider<ExamRepository> repositoryProvider;

  private final Provider<CollectPaperRepository> paperRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Supplies the note dialog view model set as a member, not as a constructor argument.
   */
  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public StudyPaperItemViewModel_Factory(Provider<ExamRepository> repositoryProvider,
      Provider<CollectPaperRepository> paperRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paperRepositoryProvider = paperRepositoryProvider;
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  @Override
  public StudyPaperItemViewModel get() {
    // Construction comes first because both member injections below need an existing instance.
    StudyPaperItemViewModel instance = newInstance(repositoryProvider.get(), paperRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    // Runs after the launcher is set, so the launcher is already in place when the note dialog
    // view model is assigned.
    TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
    return instance;
  }

  public static StudyPaperItemViewModel_Factory create(
      Provider<ExamRepository> repositoryProvider,
      Provider<CollectPaperRepository> paperRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new StudyPaperItemViewModel_Factory(repositoryProvider, paperRepositoryProvider, launcherProvider, noteDialogViewModelProvider);
  }

  /**
   * Constructor-only path; neither the launcher nor the note dialog view model is set here.
   */
  public static StudyPaperItemViewModel newInstance(ExamRepository repository,
      CollectPaperRepository paperRepository) {
    return new StudyPaperItemViewModel(repository, paperRepository);
  }
}
