package com.belrefen.repository.network.yearspaper.model

import com.belrefen.repository.network.test.model.TestReportDTO

/** The report of a handed-in sitting of a past paper (the practice report's figures). */
class YearsReportDTO : TestReportDTO()
