/*
 * Sets the launcher on an already constructed CreateOrderViewModel. It uses the same
 * BaseViewModelMembersInjector.injectLauncher step that CreateOrderViewModelFactory.get() runs
 * after construction.
 */
package com.belrefen.gkapp.ui.course.order;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderViewModelMembersInjector implements MembersInjector<CreateOrderViewModel> {
    private final Provider<Launcher> launcherProvider;

    public CreateOrderViewModelMembersInjector(Provider<Launcher> provider) {
        this.launcherProvider = provider;
    }

    /**
     * create() returns the MembersInjector interface type, so callers hold the interface rather
     * than this concrete class.
     */
    public static MembersInjector<CreateOrderViewModel> create(Provider<Launcher> provider) {
        return new CreateOrderViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(CreateOrderViewModel createOrderViewModel) {
        // Each call asks launcherProvider for a value, so whether separate view models share one
        // launcher depends on that provider.
        BaseViewModelMembersInjector.injectLauncher(createOrderViewModel, this.launcherProvider.get());
    }
}
