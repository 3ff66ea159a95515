/*
 * Fills an AboutUsActivity's injected members from two providers. The about-us view model goes
 * into the base activity's vm member, and the privacy view model into the activity's own privacyVm
 * field.
 */
package com.belrefen.gkapp.ui.mine.about;

import com.belrefen.gkapp.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutUsActivityMembersInjector implements MembersInjector<AboutUsActivity> {
    private final Provider<AboutUsViewModel> aboutUsViewModel;
    private final Provider<PrivacyViewModel> privacyViewModel;

    public AboutUsActivityMembersInjector(Provider<AboutUsViewModel> aboutUsViewModel, Provider<PrivacyViewModel> privacyViewModel) {
        this.aboutUsViewModel = aboutUsViewModel;
        this.privacyViewModel = privacyViewModel;
    }

    @Override
    public void injectMembers(AboutUsActivity instance) {
        // The base activity's vm member is set first, through the base injector, because that
        // member belongs to BaseActivity.
        BaseActivityMembersInjector.injectVm(instance, aboutUsViewModel.get());
        // Each injection resolves the privacy provider anew; the shared or fresh instance depends
        // on the provider's scoping.
        injectPrivacyVm(instance, privacyViewModel.get());
    }

    public static MembersInjector<AboutUsActivity> create(Provider<AboutUsViewModel> aboutUsViewModel, Provider<PrivacyViewModel> privacyViewModel) {
        return new AboutUsActivityMembersInjector(aboutUsViewModel, privacyViewModel);
    }

    @InjectedFieldSignature("com.belrefen.gkapp.ui.mine.about.AboutUsActivity.privacyVm")
    public static void injectPrivacyVm(AboutUsActivity instance, PrivacyViewModel privacyVm) {
        // Assigns the field directly, so privacyVm must stay visible to this package and must not
        // be private.
        instance.privacyVm = privacyVm;
    }
}
