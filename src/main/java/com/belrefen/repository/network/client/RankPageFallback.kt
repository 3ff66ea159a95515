package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamRankDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

// Replaces the result with an empty list when the requested page lies beyond the last page.
class RankPageFallback(private val page: Int, private val pageSize: Int) :
    Function<GkResponse<List<ExamRankDTO>>, GkResponse<List<ExamRankDTO>>> {

    override fun apply(it: GkResponse<List<ExamRankDTO>>): GkResponse<List<ExamRankDTO>> {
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
