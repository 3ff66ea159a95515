/*
 * Builds both TLS pieces once, in the constructor: the first X509 trust manager from a
 * default-algorithm factory, and a TLS SSLContext initialised with that manager alone. The getters
 * return those same instances, so the two always agree.
 */
package com.belrefen.network.header;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for an OkHttp client: a trust manager built from the given key store (the
 * platform's CAs when the store is empty or not loaded) and an SSLContext using it.
 */
public final class SslConfig {
    private final X509TrustManager trustManager;
    private final SSLContext sslContext;

    public SslConfig(KeyStore keyStore) throws GeneralSecurityException, IOException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null store makes the factory use the platform's default CAs; an empty store would
        // trust no certificate at all.
        factory.init(hasEntries(keyStore) ? keyStore : null);
        X509TrustManager found = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null) {
            throw new KeyStoreException("no X509TrustManager");
        }
        trustManager = found;
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers offer no client certificate; a null SecureRandom lets the provider
        // pick its own.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
    }

    private static boolean hasEntries(KeyStore keyStore) {
        try {
            return keyStore != null && keyStore.size() > 0;
        } catch (KeyStoreException notLoaded) {
            return false;
        }
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
