/*
 * Produces ExamPointSelectViewModel instances. get draws an ExamRepository and then a
 * UserRepository for the two constructor arguments, and then assigns the launcher through
 * BaseViewModelMembersInjector. All three providers are read again on every get call, so the
 * factory holds no instances of its own. The static create wraps providers into a factory, and
 * newInstance constructs a view model with both repositories but no launcher.
 */
package com.belrefen.gkapp.ui.mine.pointselect;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class ExamPointSelectViewModelFactory implements dagger.internal.Factory<com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel> {
    /**
     * Supplies the ExamRepository passed as the first constructor argument.
     */
    private final javax.inject.Provider<com.belrefen.repository.network.response.ExamRepository> pointRepositoryProvider;
    /**
     * It is always the second constructor argument.
     */
    private final javax.inject.Provider<com.belrefen.repository.network.memberapi.UserRepository> userRepositoryProvider;
    /**
     * Used only after construction, because the Launcher is not part of the constructor call.
     */
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public ExamPointSelectViewModelFactory(
        javax.inject.Provider<com.belrefen.repository.network.response.ExamRepository> pointRepositoryProvider,
        javax.inject.Provider<com.belrefen.repository.network.memberapi.UserRepository> userRepositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel get() {
        // The argument order matches the constructor, ExamRepository first and UserRepository
        // second. Swapping the providers would not compile, since their types differ.
        com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel examPointSelectViewModel = newInstance(
                pointRepositoryProvider.get(), userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(examPointSelectViewModel, launcherProvider.get());
        return examPointSelectViewModel;
    }

    public static ExamPointSelectViewModelFactory create(
        javax.inject.Provider<com.belrefen.repository.network.response.ExamRepository> pointRepositoryProvider,
        javax.inject.Provider<com.belrefen.repository.network.memberapi.UserRepository> userRepositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new ExamPointSelectViewModelFactory(pointRepositoryProvider, userRepositoryProvider, launcherProvider);
    }

    /**
     * Returns a view model whose launcher is not yet set; ExamPointSelectViewModelMembersInjector
     * can fill it in.
     */
    public static com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel newInstance(
        com.belrefen.repository.network.response.ExamRepository pointRepository,
        com.belrefen.repository.network.memberapi.UserRepository userRepository) {
        return new com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel(pointRepository, userRepository);
    }
}
