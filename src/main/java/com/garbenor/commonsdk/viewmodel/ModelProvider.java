package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Gives the models (Clearable) of a ModelStore, one per class, made by its factory on first use:
 * what ViewModelProvider is to view models.
 */
public class ModelProvider {
    private static final String KEY_PREFIX = "com.garbenor.commonsdk.viewmodel.ModelProvider:";

    public interface Factory {
        @NonNull
        <T extends Clearable> T create(@NonNull Class<T> modelClass);
    }

    /**
     * Makes models through a constructor taking the Application, or else a no-argument one.
     */
    public static class ApplicationFactory implements Factory {
        private static ApplicationFactory instance;
        private final Application application;

        private ApplicationFactory(Application application) {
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
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ModelStore store;
    private final Factory factory;

    public ModelProvider(@NonNull ModelStore store, @NonNull Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    @NonNull
    public <T extends Clearable> T get(@NonNull Class<T> modelClass) {
        String key = KEY_PREFIX + modelClass.getName();
        Clearable model = store.get(key);
        if (modelClass.isInstance(model)) {
            return modelClass.cast(model);
        }
        T created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }
}
