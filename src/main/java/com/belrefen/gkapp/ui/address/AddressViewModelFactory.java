/*
 * Creates AddressViewModel for Dagger. get() passes a MemberService and a UserRepository to
 * newInstance, then sets a Launcher on the result through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.address;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.MemberService;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModelFactory implements Factory<AddressViewModel> {
    /**
     * Supplies the MemberService, which is passed as the first constructor argument; the
     * UserRepository comes second.
     */
    private final Provider<MemberService> addressRepositoryProvider;

    private final Provider<UserRepository> repositoryProvider;

    private final Provider<Launcher> launcherProvider;

    public AddressViewModelFactory(Provider<MemberService> addressRepositoryProvider,
                                   Provider<UserRepository> repositoryProvider,
                                   Provider<Launcher> launcherProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static AddressViewModelFactory create(Provider<MemberService> addressRepositoryProvider,
                                                 Provider<UserRepository> repositoryProvider,
                                                 Provider<Launcher> launcherProvider) {
        return new AddressViewModelFactory(addressRepositoryProvider, repositoryProvider, launcherProvider);
    }

    /**
     * Argument order follows the AddressViewModel constructor: MemberService, then UserRepository.
     * The launcher is not set here.
     */
    public static AddressViewModel newInstance(MemberService addressRepository,
                                               UserRepository repository) {
        return new AddressViewModel(addressRepository, repository);
    }

    @Override
    public AddressViewModel get() {
        AddressViewModel instance = newInstance(addressRepositoryProvider.get(), repositoryProvider.get());
        // Set after construction, on the finished instance; AddressViewModelInjector performs the
        // same step for objects built elsewhere.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }
}
