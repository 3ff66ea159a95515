/*
 * Creates AddAddressViewModel for Dagger. get() builds it from a Context and a UserRepository
 * through newInstance, then sets a Launcher on it through BaseViewModelMembersInjector, following
 * the same two-step pattern as the other view model factories.
 */
package com.belrefen.gkapp.ui.address;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModelFactory implements Factory<AddAddressViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> repositoryProvider;

    /**
     * Not passed to the constructor; used only after construction, in get().
     */
    private final Provider<Launcher> launcherProvider;

    public AddAddressViewModelFactory(Provider<Context> contextProvider,
                                      Provider<UserRepository> repositoryProvider,
                                      Provider<Launcher> launcherProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static AddAddressViewModelFactory create(Provider<Context> contextProvider,
                                                    Provider<UserRepository> repositoryProvider,
                                                    Provider<Launcher> launcherProvider) {
        return new AddAddressViewModelFactory(contextProvider, repositoryProvider, launcherProvider);
    }

    /**
     * Returns an object without this factory's launcher; AddAddressViewModelInjector supplies that
     * step for such instances.
     */
    public static AddAddressViewModel newInstance(Context context, UserRepository repository) {
        return new AddAddressViewModel(context, repository);
    }

    @Override
    public AddAddressViewModel get() {
        AddAddressViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get());
        // Runs after the constructor so the launcher lands on a fully built instance.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }
}
