/*
 * Drops the goods-list result for pages past the end, taking ceil(total / pageSize) as the page
 * count, and passes the changed response on to MainDetailsResultMapper.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO
import io.reactivex.functions.Function

class MainDetailsPageFilter(private val pageNum: Int, private val pageSize: Int) :
    Function<GkResponse<List<CourseMainDetailsDTO>>, GkResponse<List<CourseMainDetailsDTO>>> {
    override fun apply(it: GkResponse<List<CourseMainDetailsDTO>>): GkResponse<List<CourseMainDetailsDTO>> {
        val pages = Math.ceil((it.total.toFloat() / pageSize).toDouble()).toFloat()
        // Example: total 40 and pageSize 20 give 2 pages; pageNum 2 keeps its result, and pageNum
        // 3 gets an empty list.
        it.result = if (pages >= pageNum) {
            it.result
        } else {
            emptyList()
        }
        return it
    }
}
