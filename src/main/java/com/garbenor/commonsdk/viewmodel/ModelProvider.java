package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Hands out the models of one ModelStore: a model is made once per class by the factory and kept
 * in the store under its class name until the store is cleared.
 */
public class ModelProvider {

    private static final String DEFAULT_KEY = "com.garbenor.commonsdk.viewmodel.ModelProvider.DefaultKey";

    /** Makes a model of the class asked for. */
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
        String key = DEFAULT_KEY + ":" + modelClass.getName();
        Clearable model = store.get(key);
        if (modelClass.isInstance(model)) {
            return (T) model;
        }
        T created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }

    /** Calls the model's (Application) constructor, or its no-argument one when it has none. */
    public static class ApplicationFactory implements Factory {
        private static ApplicationFactory instance;
        private final Application application;

        public ApplicationFactory(@NonNull Application application) {
            this.application = application;
        }

        @NonNull
        public static synchronized ApplicationFactory getInstance(@NonNull Application application) {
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
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            }
        }
    }
}
