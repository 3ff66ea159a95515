package com.belrefen.repository.network.api

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.retry.RetrySource
import com.belrefen.repository.network.vip.model.VipCourseDataDTO
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The VIP calls the VIP course list and the free-VIP dialog make, unwrapped: a non-zero status
 * becomes GkApiException, a page past the last one an empty list.
 */
class VipApi @Inject constructor(private val source: RetrySource) {

    fun getVipCourseList(memberType: String?, courseType: String?, pageNum: Int, pageSize: Int,
                         recordingType: String?): Observable<List<VipCourseDataDTO>> {
        return source.getVipCourseList(memberType, courseType, pageNum, pageSize, recordingType)
            .onErrorResumeNext(errorConverter())
            .map { page ->
                val result = unwrap(page)
                if (pageSize > 0 && (page.total + pageSize - 1) / pageSize < pageNum) emptyList() else result ?: emptyList()
            }
    }

    /** True when the user should be offered the VIP dialog; a missing answer counts as no. */
    fun shouldShowVipDialog(): Observable<Boolean> {
        return source.shouldShowVipDialog()
            .onErrorResumeNext(errorConverter())
            .map { unwrap(it) == true }
    }

    private fun <T> unwrap(response: GkResponse<T>): T? {
        if (response.status != 0.0) {
            throw GkApiException(response.status, response.info)
        }
        return response.result
    }
}
