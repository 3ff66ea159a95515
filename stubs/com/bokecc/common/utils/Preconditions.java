// Stand-in for the CC SDKs' argument checks (no registry serves them): written from the calls in
// this tree.
package com.bokecc.common.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
