package com.belrefen.repository.network.exam.model

import com.belrefen.repository.network.test.model.TestReportDTO
import com.alibaba.fastjson.annotation.JSONField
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
     * Gson (fastjson: through the setters) fills these overrides from this report's own JSON
     * keys, so code reading TestReportDTO sees the same property names for exam reports.
     */
    @SerializedName("correctAnswerNumber") @set:JSONField(name = "correctAnswerNumber")
    override var correctTotal: Int = 0

    @SerializedName("displayName") @set:JSONField(name = "displayName")
    override var paperName: String? = null
    @SerializedName("questionsNumber") @set:JSONField(name = "questionsNumber")
    override var questionTotal: Int = 0

    @SerializedName("answerTime") @set:JSONField(name = "answerTime")
    override var paperTime: Long? = 0L
}
