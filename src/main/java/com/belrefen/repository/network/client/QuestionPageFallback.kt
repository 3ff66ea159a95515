package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamQuestionsDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

// Replaces the result with an empty list when the requested page lies beyond the last page.
class QuestionPageFallback(private val page: Int, private val pageSize: Int) :
    Function<GkResponse<List<ExamQuestionsDTO>>, GkResponse<List<ExamQuestionsDTO>>> {
    override fun apply(it: GkResponse<List<ExamQuestionsDTO>>): GkResponse<List<ExamQuestionsDTO>> {
        // Example: total 45 and pageSize 20 give ceil(2.25) = 3, so page 3 keeps its result and
        // page 4 gets an empty list.
        it.result = if (ceil(it.total.toFloat() / pageSize) >= page) {
            it.result
        } else {
            emptyList()
        }
        return it
    }
}
