package com.garbenor.commonsdk.viewmodel;

/**
 * An owner of a ModelStore (BaseViewModel): ViewModelProviderHelper makes its models in that store.
 */
public interface ModelStoreOwner extends ViewModelOwner {
}
