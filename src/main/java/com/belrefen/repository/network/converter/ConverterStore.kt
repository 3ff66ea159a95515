/*
 * Unwraps each ConverterSource call with businessConvert into its plain result type, one method
 * per endpoint, and keeps no state of its own. The two paged calls first pass the envelope through
 * pagingConvert with the same pageNum and pageSize they posted, and only then unwrap it. That way
 * paging is applied to the envelope before the result is taken out.
 */
package com.belrefen.repository.network.converter

import com.belrefen.common.businessConvert
import com.belrefen.common.pagingConvert
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.feedback.model.FaqListDTO
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO
import com.belrefen.repository.network.feedback.model.UseGuideDTO
import io.reactivex.Observable
import javax.inject.Inject

/** Help centre and feedback repository: ConverterSource's answers unwrapped (status 0 emits the result). */
class ConverterStore @Inject constructor(private val source: ConverterSource) {

    fun getUseGuides(): Observable<List<UseGuideDTO>> = source.queryUseGuideList().businessConvert()

    fun getUseGuide(id: String?): Observable<UseGuideDTO> = source.queryUseGuideDetail(id).businessConvert()

    fun getFaqTypes(): Observable<List<String>> = source.queryFaqTypes().businessConvert()

    /** A page of questions; a page past the last comes back empty. */
    fun getFaqs(type: String?, moduleId: String?, keyword: String?, pageNum: Int, pageSize: Int): Observable<List<FaqListDTO>> =
        source.queryFaqPage(type, moduleId, keyword, pageNum, pageSize)
            .pagingConvert<List<FaqListDTO>, GkResponse<List<FaqListDTO>>>(pageNum, pageSize).businessConvert()

    fun getFaq(id: String?): Observable<FaqListDTO> = source.queryFaqDetail(id).businessConvert()

    /**
     * Joins the picture addresses with commas into the single pictures field, so [a.png, b.png]
     * posts as a.png,b.png.
     */
    fun submitFeedback(type: String?, content: String?, contact: String?, pictures: List<String>): Observable<String> =
        source.saveFeedback(type, content, contact, pictures.joinToString(",")).businessConvert()

    /**
     * Follows the same order as getFaqs: paging with the posted page numbers first, then the
     * unwrap.
     */
    fun getFeedbackHistory(pageNum: Int, pageSize: Int): Observable<List<FeedbackHistoryDTO>> =
        source.queryFeedbackPage(pageNum, pageSize)
            .pagingConvert<List<FeedbackHistoryDTO>, GkResponse<List<FeedbackHistoryDTO>>>(pageNum, pageSize).businessConvert()
}
