/*
 * Gives a BaseActivity its view model. Dagger's MembersInjector contract drives this through
 * injectMembers. create wraps the given provider once. Each injectMembers call asks the provider
 * for a view model and passes it to the static injectVm, which writes the activity's vm field.
 */
package com.belrefen.gkapp.base;

import androidx.databinding.ViewDataBinding;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseActivityMembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, VDB>> {
  private final Provider<VM> vmProvider;

  public BaseActivityMembersInjector(Provider<VM> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseActivity<VM, VDB>> create(
      Provider<VM> vmProvider) {
    return new BaseActivityMembersInjector<VM, VDB>(vmProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, VDB> instance) {
    // get() runs on every injection, so the provider's scope decides whether two activities share
    // one view model.
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("com.belrefen.gkapp.base.BaseActivity.vm")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectVm(
      BaseActivity<VM, VDB> instance, VM vm) {
    // This is a direct field write with no null check, so vm must be reachable from this package.
    instance.vm = vm;
  }
}
