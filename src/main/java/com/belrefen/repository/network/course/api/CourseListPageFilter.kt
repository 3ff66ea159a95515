/*
 * Empties the play-list result when the requested page lies past the last page implied by total,
 * and returns the same response object, now changed.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseListDTO
import io.reactivex.functions.Function

class CourseListPageFilter(private val pageNum: Int, private val pageSize: Int) :
    Function<GkResponse<List<CourseListDTO>>, GkResponse<List<CourseListDTO>>> {
    override fun apply(it: GkResponse<List<CourseListDTO>>): GkResponse<List<CourseListDTO>> {
        // Example: total 45 and pageSize 20 give ceil(2.25) = 3 pages, so pageNum 4 gets an empty
        // list.
        val pages = Math.ceil((it.total.toFloat() / pageSize).toDouble()).toFloat()
        it.result = if (pages >= pageNum) {
            it.result
        } else {
            emptyList()
        }
        return it
    }
}
