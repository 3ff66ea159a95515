package com.belrefen.gkapp.ui.exam.rank;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRankViewModelFactory implements Factory<ExamRankViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<ApiRepository> repositoryProvider;

    /**
     * Arguments are repository then launcher, the reverse of the field order; create() takes the
     * same order.
     */
    public ExamRankViewModelFactory(Provider<ApiRepository> provider, Provider<Launcher> provider2) {
        this.repositoryProvider = provider;
        this.launcherProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ExamRankViewModel get() {
        // The launcher is set only after construction, so the view model's constructor never sees
        // it.
        ExamRankViewModel newInstance = newInstance(this.repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(newInstance, this.launcherProvider.get());
        return newInstance;
    }

    public static ExamRankViewModelFactory create(Provider<ApiRepository> provider, Provider<Launcher> provider2) {
        return new ExamRankViewModelFactory(provider, provider2);
    }

    /**
     * Builds without a launcher; a caller using this directly must inject the launcher itself.
     */
    public static ExamRankViewModel newInstance(ApiRepository apiRepository) {
        return new ExamRankViewModel(apiRepository);
    }
}
