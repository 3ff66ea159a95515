/*
 * Builds ExamRankViewModel instances. get() first constructs the model from the repository
 * provider, then sets the launcher through BaseViewModelMembersInjector, so every model it returns
 * already holds both dependencies.
 */
package com.belrefen.gkapp.ui.exam.rank;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRankViewModelFactory implements Factory<ExamRankViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<ApiRepository> repositoryProvider;

    public ExamRankViewModelFactory(Provider<ApiRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override // javax.inject.Provider
    public ExamRankViewModel get() {
        // Construction comes before the launcher is set, so the model's constructor runs without a
        // launcher.
        ExamRankViewModel instance = newInstance(this.repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
        return instance;
    }

    public static ExamRankViewModelFactory create(Provider<ApiRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new ExamRankViewModelFactory(repositoryProvider, launcherProvider);
    }

    /**
     * Returns a model with no launcher set; callers must inject it themselves, as get() does.
     */
    public static ExamRankViewModel newInstance(ApiRepository apiRepository) {
        return new ExamRankViewModel(apiRepository);
    }
}
