/*
 * Looks up models in a ModelStore by class and creates them with a Factory on a miss. The created
 * model is stored before it is returned, so later requests for the same class get the same
 * instance. ApplicationFactory creates models by reflection, passing the Application when the
 * class has a constructor for it.
 */
package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Gives the model of a class from a ModelStore, making it with the factory on first request.
 */
public class ModelProvider {

    /**
     * Makes models.
     */
    public interface Factory {
        @NonNull
        <T extends Clearable> T create(@NonNull Class<T> modelClass);
    }

    private final ModelStore store;
    private final Factory factory;

    public ModelProvider(@NonNull ModelStore store, @NonNull Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends Clearable> T get(@NonNull Class<T> modelClass) {
        // The canonical name is the store key, so two classes resolving to the same name share one
        // slot.
        String key = modelClass.getCanonicalName();
        Clearable model = store.get(key);
        // isInstance is false both for a missing entry (null) and for an entry of another class
        // under this key; either way a new model replaces it.
        if (modelClass.isInstance(model)) {
            return (T) model;
        }
        T created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }

    /**
     * Makes a model through its constructor taking the Application, else its no-argument one.
     */
    public static class ApplicationFactory implements Factory {
        private static ApplicationFactory instance;
        private final Application application;

        public ApplicationFactory(@NonNull Application application) {
            this.application = application;
        }

        @NonNull
        public static ApplicationFactory getInstance(@NonNull Application application) {
            // Compared by reference: a different Application replaces the cached factory, and the
            // same one reuses it.
            if (instance == null || instance.application != application) {
                instance = new ApplicationFactory(application);
            }
            return instance;
        }

        @NonNull
        @Override
        public <T extends Clearable> T create(@NonNull Class<T> modelClass) {
            try {
                try {
                    // getConstructor finds only public constructors; the Application form is tried
                    // first, then the no-argument one.
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException
                    | InvocationTargetException e) {
                // A missing constructor, an access failure, or an exception thrown inside the
                // constructor all come out as one unchecked exception that carries the cause.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
