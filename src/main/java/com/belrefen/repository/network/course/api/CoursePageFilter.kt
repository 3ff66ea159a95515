/*
 * Empties the course-list result when pageNum is beyond the page count derived from total and
 * pageSize, and returns the same response, now changed.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseDTO
import io.reactivex.functions.Function

class CoursePageFilter(private val pageNum: Int, private val pageSize: Int) :
    Function<GkResponse<List<CourseDTO>>, GkResponse<List<CourseDTO>>> {
    override fun apply(it: GkResponse<List<CourseDTO>>): GkResponse<List<CourseDTO>> {
        // Page 1 with total 0 gives 0 pages, so the result becomes an empty list, which
        // CourseResultMapper then emits.
        val pages = Math.ceil((it.total.toFloat() / pageSize).toDouble()).toFloat()
        it.result = if (pages >= pageNum) {
            it.result
        } else {
            emptyList()
        }
        return it
    }
}
