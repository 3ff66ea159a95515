/*
 * Applies member injection to an existing MessageViewModel. injectMembers takes a Launcher from
 * the provider and sets it through BaseViewModelMembersInjector, the same step
 * MessageViewModelFactory.get performs after construction.
 */
package com.belrefen.gkapp.ui.mine.message;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class MessageViewModelMembersInjector implements dagger.MembersInjector<com.belrefen.gkapp.ui.mine.message.MessageViewModel> {
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public MessageViewModelMembersInjector(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public void injectMembers(com.belrefen.gkapp.ui.mine.message.MessageViewModel instance) {
        // Each call asks the provider again rather than keeping a Launcher in this object.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static dagger.MembersInjector<com.belrefen.gkapp.ui.mine.message.MessageViewModel> create(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new MessageViewModelMembersInjector(launcherProvider);
    }
}
