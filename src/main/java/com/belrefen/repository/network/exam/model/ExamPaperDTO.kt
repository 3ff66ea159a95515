package com.belrefen.repository.network.exam.model

import com.belrefen.repository.network.test.model.TestPaperDTO

/** A contest paper to sit: the questions with the sitter's saved answers and marks. */
class ExamPaperDTO : TestPaperDTO() {
    override var siteId: String? = null
    var paperName: String? = null
}
