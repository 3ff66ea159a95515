package com.belrefen.repository.network

/**
 * The envelope every app API answers with: status 0.0 means success, info is the server's
 * message and result the payload (absent on failure). Paged lists also carry total, the item count
 * over all pages. fastjson fills it through the no-argument constructor and the setters.
 */
class GkResponse<T> {
    var status: Double = 0.0
    var info: String? = null
    var result: T? = null
    var total: Int = 0
}
