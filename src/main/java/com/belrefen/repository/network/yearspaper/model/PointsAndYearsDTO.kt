package com.belrefen.repository.network.yearspaper.model

import com.belrefen.repository.network.test.model.TestPointDTO

/** The past-paper list's filters: the exam objects that have papers, and the papers' years. */
class PointsAndYearsDTO {
    var pointList: List<TestPointDTO> = emptyList()
    var yearList: List<String> = emptyList()
}
