/*
 * Builds AnswerCardViewModel instances for Dagger in two steps: the ExamRepository goes in through
 * the constructor, then the Launcher is set on the new object by the base view model's members
 * injector. Each get call asks both providers again, so the providers' scopes decide whether view
 * models share a repository or launcher.
 */
package com.belrefen.gkapp.ui.test.answercard;

import com.belrefen.gkapp.base.BaseViewModel_MembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.response.ExamRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AnswerCardViewModel_Factory implements Factory<AnswerCardViewModel> {
    private final Provider<ExamRepository> repositoryProvider;
    private final Provider<Launcher> launcherProvider;

    public AnswerCardViewModel_Factory(
            Provider<ExamRepository> repositoryProvider,
            Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public AnswerCardViewModel get() {
        // Construction has to come first because the launcher is set as a member afterwards, so it
        // is still unset while the constructor runs.
        AnswerCardViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModel_MembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }

    public static AnswerCardViewModel_Factory create(
            Provider<ExamRepository> repositoryProvider,
            Provider<Launcher> launcherProvider) {
        return new AnswerCardViewModel_Factory(repositoryProvider, launcherProvider);
    }

    public static AnswerCardViewModel newInstance(ExamRepository repository) {
        return new AnswerCardViewModel(repository);
    }
}
