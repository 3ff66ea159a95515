/*
 * Builds MessageViewModel instances for Dagger. get takes a CookieStore and a NativeJumpHelper
 * from their providers and passes them to the constructor, then sets the launcher through
 * BaseViewModelMembersInjector. Every call to get asks each provider again, so whether instances
 * are shared depends on how those bindings are scoped. create builds the factory itself, and
 * newInstance builds the view model without touching any provider.
 */
package com.belrefen.gkapp.ui.mine.message;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class MessageViewModelFactory implements dagger.internal.Factory<com.belrefen.gkapp.ui.mine.message.MessageViewModel> {
    /**
     * Supplies the CookieStore passed as the view model's first constructor argument.
     */
    private final javax.inject.Provider<com.belrefen.repository.network.cookie.CookieStore> repositoryProvider;
    private final javax.inject.Provider<com.belrefen.gkapp.ui.web.NativeJumpHelper> jumpHelperProvider;
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public MessageViewModelFactory(
        javax.inject.Provider<com.belrefen.repository.network.cookie.CookieStore> repositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.ui.web.NativeJumpHelper> jumpHelperProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.jumpHelperProvider = jumpHelperProvider;
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public com.belrefen.gkapp.ui.mine.message.MessageViewModel get() {
        // Constructor arguments are supplied first and the launcher is set only after
        // construction, so code in the constructor would see the launcher unset.
        com.belrefen.gkapp.ui.mine.message.MessageViewModel messageViewModel = newInstance(
                repositoryProvider.get(), jumpHelperProvider.get());
        BaseViewModelMembersInjector.injectLauncher(messageViewModel, launcherProvider.get());
        return messageViewModel;
    }

    public static MessageViewModelFactory create(
        javax.inject.Provider<com.belrefen.repository.network.cookie.CookieStore> repositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.ui.web.NativeJumpHelper> jumpHelperProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new MessageViewModelFactory(repositoryProvider, jumpHelperProvider, launcherProvider);
    }

    /**
     * Returns a view model with no launcher. Callers that use this method directly must inject the
     * launcher themselves, for example with MessageViewModelMembersInjector.
     */
    public static com.belrefen.gkapp.ui.mine.message.MessageViewModel newInstance(
        com.belrefen.repository.network.cookie.CookieStore repository,
        com.belrefen.gkapp.ui.web.NativeJumpHelper jumpHelper) {
        return new com.belrefen.gkapp.ui.mine.message.MessageViewModel(repository, jumpHelper);
    }
}
