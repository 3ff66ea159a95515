package com.belrefen.gkapp.util.bind;

import l.y1;

/**
 * Binds one fixed index to a provider, so every no-argument invoke asks the provider for that same
 * index.
 */
public final class IndexedProvideFunction implements l.q2.s.a {
    final IndexedProvider provider;
    final int             index;

    public IndexedProvideFunction(IndexedProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public y1 invoke() {
        return provider.provide(index);
    }

    public interface IndexedProvider {
        y1 provide(int position);
    }
}
