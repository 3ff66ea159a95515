/*
 * Empties a paged sign-up response's result when the requested page lies past the last page, then
 * returns the same response object.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

class PagedSignUpDetailMapper(
    private val page: Int,
    private val pageSize: Int
) : Function<GkResponse<List<ExamSignUpDetailDTO>>, GkResponse<List<ExamSignUpDetailDTO>>> {

    override fun apply(t: GkResponse<List<ExamSignUpDetailDTO>>): GkResponse<List<ExamSignUpDetailDTO>> {
        // The page count is total over pageSize, rounded up. With total 45 and pageSize 20 this
        // gives 3 pages, so page 3 keeps its items and page 4 gets an empty list.
        val total = ceil((t.total.toFloat() / pageSize).toDouble()).toFloat()
        // A page past the last one gets an empty result
        t.result = when {
            total >= page -> t.result
            else -> emptyList()
        }
        return t
    }
}
