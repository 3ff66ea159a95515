/*
 * Adapts an IndexedProvider to a Kotlin no-argument function by fixing an index at construction,
 * so each invoke() calls provide with that stored index.
 */
package com.belrefen.gkapp.util.bind;

import kotlin.Unit;

public final class IndexedProvideFunction implements kotlin.jvm.functions.Function0 {
    final IndexedProvider provider;
    final int             index;

    public IndexedProvideFunction(IndexedProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return provider.provide(index);
    }

    public interface IndexedProvider {
        Unit provide(int position);
    }
}
