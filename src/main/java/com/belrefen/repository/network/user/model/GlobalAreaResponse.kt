package com.belrefen.repository.network.user.model

/** A province, city or district of the area tree; a province lists its cities, a city its districts. */
class GlobalAreaResponse {
    var areaCode: String? = null
    var name: String? = null
    var citysDtos: List<GlobalAreaResponse> = emptyList()
    var areasDtos: List<GlobalAreaResponse> = emptyList()

    // The picker shows an item by its text.
    override fun toString(): String = name ?: ""
}
