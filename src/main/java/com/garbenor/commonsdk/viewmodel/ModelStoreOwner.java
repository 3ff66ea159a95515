package com.garbenor.commonsdk.viewmodel;

/**
 * An owner whose models live in its own ModelStore (BaseViewModel): ViewModelProviderHelper builds
 * the provider for createModel from it.
 */
public interface ModelStoreOwner extends ViewModelOwner {
}
