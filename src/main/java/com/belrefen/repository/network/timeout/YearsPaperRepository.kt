/*
 * Wraps each TimeoutSource call in the same chain: an optional page filter via map, then
 * onErrorResumeNext(errorConverter()), then flatMap with a per-endpoint result mapper that unwraps
 * the GkResponse. Because the error converter sits before the flatMap, only upstream and filter
 * errors pass through it; a GkApiException raised by a mapper reaches subscribers directly.
 * Boolean flags are sent as "Y", "N" or an empty string.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.test.model.QuestionsDTO
import com.belrefen.repository.network.test.model.TestPaperDTO
import com.belrefen.repository.network.yearspaper.model.PointsAndYearsDTO
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO
import com.belrefen.repository.network.yearspaper.model.YearsReportDTO

import io.reactivex.Observable

import javax.inject.Inject

class YearsPaperRepository @Inject constructor(
    private val yearsPaperService: TimeoutSource,
) {

    /**
     * 获取试卷
     */
    fun getTestPaper(
        siteId: String?,
        paperId: String?,
        practiceAgain: String?
    ): Observable<TestPaperDTO> {
        // A null paper on status 0.0 completes this Observable without a value, so callers see
        // completion with no TestPaperDTO.
        return yearsPaperService.getTestPaper(
            siteId,
            paperId,
            practiceAgain
        ).onErrorResumeNext(errorConverter()).flatMap(TestPaperResultMapper)
    }

    /**
     * 获取年真题列表所有知识点和年份
     */
    fun getPointsAndYears(): Observable<PointsAndYearsDTO> {
        return yearsPaperService.getPointsAndYears()
            .onErrorResumeNext(errorConverter()).flatMap(PointsAndYearsResultMapper)
    }

    /**
     * 年真题列表年份
     */
    fun getPaperYears(examId: String?): Observable<List<String>> {
        return yearsPaperService.getPaperYears(examId)
            .onErrorResumeNext(errorConverter()).flatMap(SubjectYearsResultMapper)
    }

    /**
     * 年真题列表分页数据
     */
    fun getYearsPaperPage(pageNum: Int, pageSize: Int): Observable<List<YearsPaperListDTO>> {
        // The filter runs before the mapper, so a page past ceil(total / pageSize) reaches
        // subscribers as an empty list.
        return yearsPaperService.getYearsPaperPage(pageNum, pageSize)
            .map(YearsPaperPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter()).flatMap(YearsPaperPageResultMapper)
    }

    /**
     * 按条件筛选的年真题分页数据
     */
    fun getYearsPaperFiltered(
        pageNum: Int,
        pageSize: Int,
        year: String?,
        examId: String?,
        userId: String?
    ): Observable<List<YearsPaperListDTO>> {
        // Same order as getYearsPaperPage, using the filter copy for filtered results; year,
        // examId and userId only go to the service.
        return yearsPaperService.getYearsPaperFiltered(pageNum, pageSize, year, examId, userId)
            .map(YearsPaperFilterPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter()).flatMap(YearsPaperFilterResultMapper)
    }
    /**
     * 年真题的报告
     */
    fun getYearsReport(
        siteId: String?,
        paperId: String?
    ): Observable<YearsReportDTO> {
        return yearsPaperService.getYearsReport(siteId, paperId)
            .onErrorResumeNext(errorConverter()).flatMap(YearsReportResultMapper)
    }

    /**
     * 真题标记
     */
    fun markQuestion(
        siteId: String?,
        paperId: String?,
        isMark: Boolean?,
        questionId: String?
    ): Observable<String> {
        // null maps to "", true to "Y" and false to "N", so a missing flag is still passed as an
        // empty string.
        val mark: String = when (isMark) {
            null -> ""
            true -> "Y"
            false -> "N"
        }
        return yearsPaperService.markQuestion(siteId, paperId, mark, questionId)
            .onErrorResumeNext(errorConverter()).flatMap(MarkResultMapper)
    }

    /**
     *  获取试卷已标记或已收藏试卷的分页
     */
    fun getQuestions(
        pageNum: Int,
        pageSize: Int,
        siteId: String?,
        paperId: String?,
        status: String?
    ): Observable<List<QuestionsDTO>> {
        // Page filter then mapper, as for year papers; status is passed through unchanged.
        return yearsPaperService.getQuestions(pageNum, pageSize, siteId, paperId, status)
            .map(QuestionsPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter()).flatMap(QuestionsResultMapper)
    }

    /**
     * 收藏、删除
     */
    fun updateFavorite(
        siteId: String?,
        paperId: String?,
        isRemove: Boolean?,
        choiceCode: String?,
        questionId: String?
    ): Observable<String> {
        // Same encoding as markQuestion: isRemove true sends "Y", false "N", null "".
        val mark: String = when (isRemove) {
            null -> ""
            true -> "Y"
            false -> "N"
        }
        return yearsPaperService.updateFavorite(siteId, paperId, mark, choiceCode, questionId)
            .onErrorResumeNext(errorConverter()).flatMap(RemoveResultMapper)
    }

    /**
     * 提交答案
     */
    fun submitAnswer(
        siteId: String?,
        paperId: String?,
        answerAllTime: String?,
        answer: String? = "",
        answerTime: String? = "0",
        questionId: String? = ""
    ): Observable<String> {

        // Arguments go in the service's order, not this method's: questionId comes third and
        // answerAllTime fifth, so reordering either list silently swaps values of the same type.
        return yearsPaperService.submitAnswer(
            siteId, paperId, questionId, answer, answerAllTime, answerTime,
        ).onErrorResumeNext(errorConverter()).flatMap(AnswerResultMapper)
    }

    /**
     * 提交试卷用时
     */
    fun submitPaperTime(
        siteId: String?,
        paperId: String?,
        paperTime: String?,
    ): Observable<String> {

        // Same chain without a page filter; the mapper turns a null result on status 0.0 into "".
        return yearsPaperService.submitPaperTime(siteId, paperId, paperTime)
            .onErrorResumeNext(errorConverter()).flatMap(PaperTimeResultMapper)
    }

}
