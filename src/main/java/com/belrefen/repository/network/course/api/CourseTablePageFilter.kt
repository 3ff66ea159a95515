/*
 * Checks the requested course-table page against ceil(total / pageSize) and puts an empty list in
 * place of the result when pageNum lies beyond it, changing and returning the response itself.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseTableListDTO
import io.reactivex.functions.Function

class CourseTablePageFilter(private val pageNum: Int, private val pageSize: Int) :
    Function<GkResponse<List<CourseTableListDTO>>, GkResponse<List<CourseTableListDTO>>> {
    override fun apply(it: GkResponse<List<CourseTableListDTO>>): GkResponse<List<CourseTableListDTO>> {
        // With pageSize 0 and a positive total, the float division gives Infinity, so every page
        // keeps its result.
        val pages = Math.ceil((it.total.toFloat() / pageSize).toDouble()).toFloat()
        it.result = if (pages >= pageNum) {
            it.result
        } else {
            emptyList()
        }
        return it
    }
}
