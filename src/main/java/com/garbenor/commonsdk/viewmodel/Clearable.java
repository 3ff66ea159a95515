/*
 * Single callback an owner invokes when it discards the object, for example from ModelStore.clear.
 */
package com.garbenor.commonsdk.viewmodel;

public interface Clearable {

    void onCleared();
}
