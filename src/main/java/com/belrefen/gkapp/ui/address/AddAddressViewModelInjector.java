/*
 * Adds the Launcher to an AddAddressViewModel that already exists, repeating the post-construction
 * step of AddAddressViewModelFactory.get().
 */
package com.belrefen.gkapp.ui.address;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressViewModelInjector implements MembersInjector<AddAddressViewModel> {
    private final Provider<Launcher> launcherProvider;

    public AddAddressViewModelInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<AddAddressViewModel> create(Provider<Launcher> launcherProvider) {
        return new AddAddressViewModelInjector(launcherProvider);
    }

    @Override
    public void injectMembers(AddAddressViewModel instance) {
        // Pulls a new value from the provider each time and writes it through the shared base view
        // model injector.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }
}
