package com.belrefen.repository.network

import com.belrefen.network.ApiServiceFactory
import com.belrefen.network.NetworkManager

/**
 * Creates the app's Retrofit API services on the network core (NetworkManager's client,
 * ApiServiceFactory's cache). Their base URL is the [HOST] entry of the domain map that the
 * NetworkProvider gave NetworkInit, read at creation; without one they use the core's default URL.
 */
class RetrofitManager {
    companion object {
        /** Domain-map key of the app's API host. */
        const val HOST = "gk"
    }

    fun <T> create(service: Class<T>): T {
        val baseUrl = NetworkManager.getInstance().domainUrls[HOST]
        return if (baseUrl == null) ApiServiceFactory.getService(service)
        else ApiServiceFactory.getNamedService(baseUrl.toString(), service)
    }
}
