package com.belrefen.repository.network.exam.model

import com.belrefen.repository.network.test.model.TestReportDTO
import com.google.gson.annotations.SerializedName

data class ExamReportDTO(
    val averageScore: Float,
    val effectiveNum: Int,
    val examEndTime: String,
    val examObjectName: String,
    val examStartTime: String,
    val grade: Float,

    val ranking: Int,
    val highestScore: Float,

    val isShowAdvertising: Int,
    val advertisingPath: String,

    val scoreList: List<Float>,
    val cardList: List<AnswerCardDTO> = emptyList()
) : TestReportDTO() {
    /**
     * Gson fills these overrides from this report's own JSON keys, so code reading TestReportDTO
     * sees the same property names for exam reports.
     */
    @SerializedName("correctAnswerNumber")
    override val correctTotal: Int = 0

    @SerializedName("displayName")
    override val paperName: String? = null
    @SerializedName("questionsNumber")
    override val questionTotal: Int = 0

    @SerializedName("answerTime")
    override val paperTime: Long? = 0L
}
