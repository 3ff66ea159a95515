/*
 * Empties the paper list when pageNum passes the page count and returns the same, modified
 * response.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

class YearsPaperPageFilter(
    private val pageNum: Int,
    private val pageSize: Int
) : Function<GkResponse<List<YearsPaperListDTO>>, GkResponse<List<YearsPaperListDTO>>> {
    override fun apply(it: GkResponse<List<YearsPaperListDTO>>): GkResponse<List<YearsPaperListDTO>> {
        // E.g. total 30 and pageSize 10 give 3 pages: page 3 keeps its list, page 4 gets
        // emptyList().
        val result = if (ceil(it.total.toFloat() / pageSize) >= pageNum) it.result else emptyList()
        it.result = result
        return it
    }
}
