package com.garbenor.commonsdk.viewmodel;

import java.util.HashMap;

/**
 * Class to store models by key.
 * <p>
 * A {@link ModelProvider} instance is created with a {@code ModelStore}.
 */
public class ModelStore {

    private final HashMap<String, Clearable> store = new HashMap<>();

    /**
     * Putting under a key that is already used clears the replaced model. Putting the same
     * instance again clears that instance too.
     */
    final void put(String key, Clearable viewModel) {
        Clearable oldViewModel = store.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    final Clearable get(String key) {
        return store.get(key);
    }

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    public final void clear() {
        // Every model is notified before the map is emptied.
        for (Clearable vm : store.values()) {
            vm.onCleared();
        }
        store.clear();
    }
}
