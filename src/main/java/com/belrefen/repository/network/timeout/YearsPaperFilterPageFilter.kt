/*
 * Clears the filtered paper list when pageNum exceeds ceil(total / pageSize), then returns the
 * same response object it changed.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

class YearsPaperFilterPageFilter(
    private val pageNum: Int,
    private val pageSize: Int
) : Function<GkResponse<List<YearsPaperListDTO>>, GkResponse<List<YearsPaperListDTO>>> {
    override fun apply(it: GkResponse<List<YearsPaperListDTO>>): GkResponse<List<YearsPaperListDTO>> {
        // With total 0 and pageSize 0 the float division gives NaN, the comparison fails and the
        // list is emptied.
        val result = if (ceil(it.total.toFloat() / pageSize) >= pageNum) it.result else emptyList()
        it.result = result
        return it
    }
}
