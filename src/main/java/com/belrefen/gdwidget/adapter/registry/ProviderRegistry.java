package com.belrefen.gdwidget.adapter.registry;

import android.util.SparseArray;

import com.belrefen.gdwidget.adapter.provider.BaseItemProvider;

/**
 * Registry of item providers, keyed by view type.
 * <p/>
 */
public class ProviderRegistry {

    private SparseArray<BaseItemProvider> providers = new SparseArray<>();


    /**
     * Returns the live array rather than a copy, so changes made through it change the registry.
     */
    public SparseArray<BaseItemProvider> getProviders() {
        return providers;
    }

    /**
     * Save Provider
     *
     * @param provider the provider to register
     */
    public void addProvider(BaseItemProvider provider) {
        if (provider == null) {
            throw new ItemProviderException("ItemProvider can not be null");
        }
        int viewType = provider.getItemViewType();
        // The first provider for a view type wins. A later provider with the same type is silently
        // dropped.
        if (providers.get(viewType) == null) {
            providers.put(viewType, provider);
        }
    }

}
