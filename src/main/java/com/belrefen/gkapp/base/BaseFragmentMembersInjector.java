/*
 * Gives a BaseVmFragment its view model from a provider. create stores the provider, and
 * injectMembers fetches one view model per call. The static injectVm then writes it into the
 * fragment's vm field, so it must run before the fragment reads vm.
 */
package com.belrefen.gkapp.base;

import androidx.databinding.ViewDataBinding;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseFragmentMembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseVmFragment<VM, VDB>> {
  private final Provider<VM> vmProvider;

  public BaseFragmentMembersInjector(Provider<VM> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseVmFragment<VM, VDB>> create(
      Provider<VM> vmProvider) {
    return new BaseFragmentMembersInjector<VM, VDB>(vmProvider);
  }

  @Override
  public void injectMembers(BaseVmFragment<VM, VDB> instance) {
    // A new get() happens per injection, and the provider's scope decides sharing.
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("com.belrefen.gkapp.base.BaseFragment.vm")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectVm(
      BaseVmFragment<VM, VDB> instance, VM vm) {
    // This is a plain field assignment, so a null view model would be stored as is.
    instance.vm = vm;
  }
}
