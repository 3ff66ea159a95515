/*
 * Empties a response's question list when pageNum is past the last page that total and pageSize
 * imply.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

class QuestionsPageFilter(
    private val pageNum: Int,
    private val pageSize: Int
) : Function<GkResponse<List<QuestionsDTO>>, GkResponse<List<QuestionsDTO>>> {
    override fun apply(it: GkResponse<List<QuestionsDTO>>): GkResponse<List<QuestionsDTO>> {
        // E.g. total 25 and pageSize 10 give ceil(2.5) = 3, so page 3 keeps its list and page 4
        // gets emptyList().
        val result = if (ceil(it.total.toFloat() / pageSize) >= pageNum) it.result else emptyList()
        it.result = result
        return it
    }
}
