package com.belrefen.repository.network.user.model

/**
 * The area tree as the three picker columns: provinces, each province's cities and each city's
 * districts.
 */
class GlobalAreaDTO(
    val item1: List<GlobalAreaResponse>,
    val item2: List<List<GlobalAreaResponse>>,
    val item3: List<List<List<GlobalAreaResponse>>>
)
