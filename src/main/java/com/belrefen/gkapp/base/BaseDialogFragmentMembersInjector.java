/*
 * Gives a BaseDialogFragment its view model, which must extend BaseDialogViewModel rather than
 * BaseViewModel. The flow is the same as for activities: create stores the provider, and each
 * injectMembers call fetches a view model and hands it to the static injectVm. injectVm can also
 * be called alone.
 */
package com.belrefen.gkapp.base;

import androidx.databinding.ViewDataBinding;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseDialogFragmentMembersInjector<VM extends BaseDialogViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<VM, VDB>> {
  private final Provider<VM> vmProvider;

  public BaseDialogFragmentMembersInjector(Provider<VM> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static <VM extends BaseDialogViewModel, VDB extends ViewDataBinding> MembersInjector<BaseDialogFragment<VM, VDB>> create(
      Provider<VM> vmProvider) {
    return new BaseDialogFragmentMembersInjector<VM, VDB>(vmProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VM, VDB> instance) {
    // Each call fetches again, so reusing an instance or building a new one is left to the
    // provider's scope.
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("com.belrefen.gkapp.base.BaseDialogFragment.vm")
  public static <VM extends BaseDialogViewModel, VDB extends ViewDataBinding> void injectVm(
      BaseDialogFragment<VM, VDB> instance, VM vm) {
    // This overwrites any vm already set and does not check the value for null.
    instance.vm = vm;
  }
}
