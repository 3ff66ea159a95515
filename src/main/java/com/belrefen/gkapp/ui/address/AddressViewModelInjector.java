/*
 * Sets the Launcher on an AddressViewModel built outside AddressViewModelFactory, which performs
 * this same step itself in get().
 */
package com.belrefen.gkapp.ui.address;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressViewModelInjector implements MembersInjector<AddressViewModel> {

    private final Provider<Launcher> launcherProvider;

    public AddressViewModelInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<AddressViewModel> create(Provider<Launcher> launcherProvider) {
        return new AddressViewModelInjector(launcherProvider);
    }

    @Override
    public void injectMembers(AddressViewModel instance) {
        // Each call fetches from the provider again and writes through the base view model's
        // injector, so every AddressViewModel gets its launcher the same way.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }
}
