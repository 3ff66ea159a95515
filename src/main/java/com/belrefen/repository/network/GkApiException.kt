package com.belrefen.repository.network

/**
 * A failed app API call: code is the envelope's status (a Double, as the server sends it) and the
 * message is the server's info. The String constructor is for errors found on this side (offline,
 * unreadable reply), which have no server status and get code -1.0.
 */
class GkApiException(val code: Double, info: String?) : RuntimeException(info) {
    constructor(message: String) : this(-1.0, message)
}
