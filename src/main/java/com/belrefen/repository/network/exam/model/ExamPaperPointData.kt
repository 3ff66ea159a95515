package com.belrefen.repository.network.exam.model

/** A paper part's row on the entrance page: description and name. */
data class ExamPaperPointData(val pointDesc: String?, val pointName: String?)
