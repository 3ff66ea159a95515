/*
 * Wraps each contest endpoint of ExamApiService in one Rx chain: the service call, then for the
 * three paged lists a map step built from page and pageSize, then a flatMap into that call's
 * unwrapper or mapper. The paged step runs on the service's answer before the unwrap, so it has to
 * stay ahead of the flatMap. Calls whose mapper yields a nullable type end in present() to get the
 * non-null type their signature promises; the calls using the string, paper, report and rank
 * unwrappers get that type directly. getExamRankUserInfo forwards page and pageSize to the service
 * but has no page step. Nothing is held between calls, and each method builds a new chain from its
 * arguments.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.exam.model.ExamAnswerCardDTO
import com.belrefen.repository.network.exam.model.ExamContestDTO
import com.belrefen.repository.network.exam.model.ExamPaperDTO
import com.belrefen.repository.network.exam.model.ExamPaperSummaryDTO
import com.belrefen.repository.network.exam.model.ExamQuestionsDTO
import com.belrefen.repository.network.exam.model.ExamRankDTO
import com.belrefen.repository.network.exam.model.ExamRankUserInfo
import com.belrefen.repository.network.exam.model.ExamReportDTO
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The mock contests (模考大赛) on [ExamApiService]: each call unwraps the GkResponse envelope with
 * its mapper, so a non-zero status arrives as GkApiException; paged calls give an empty page past
 * the last one.
 */
class ApiRepository @Inject constructor(private val examApi: ExamApiService) {

    /**
     * Casts the stream's type from T? to T so that the mapper-based calls can return
     * Observable<T>. The cast is unchecked and erased at runtime, so it changes only the static
     * type and filters nothing. RxJava 2 does not allow null as an emitted item, so subscribers
     * still never receive one. getContestList, getContestReports, getPaperSummary and
     * getAnswerCard use it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Observable<T?>.present() = this as Observable<T>

    /** 模考大赛列表 */
    fun getContestList(userId: String?, examObjectId: String?): Observable<ExamContestDTO> =
        examApi.querySimulateList(userId, examObjectId).flatMap(ExamContestMapper).present()

    /** 模考历史报告, page by page */
    fun getContestReports(userId: String?, examObjectId: String?, page: Int, pageSize: Int): Observable<List<ExamSignUpDetailDTO>> =
        examApi.querySimulateReport(userId, examObjectId, page, pageSize)
            .map(PagedSignUpDetailMapper(page, pageSize))
            .flatMap(ExamSignUpDetailListMapper).present()

    /** 报名详情 */
    fun getExamSignUpDetail(siteId: String?, userId: String?): Observable<ExamSignUpDetailDTO> =
        examApi.querySignUpDetail(siteId, userId).flatMap(SignUpDetailUnwrapper)

    /** 报名 */
    fun enroll(paperId: String?, siteId: String?, userId: String?): Observable<String> =
        examApi.enroll(paperId, siteId, userId).flatMap(StringDataUnwrapper)

    /** 试卷概况 */
    fun getPaperSummary(paperId: String?, siteId: String?, userId: String?): Observable<ExamPaperSummaryDTO> =
        examApi.queryPaperSummary(paperId, siteId, userId).flatMap(ExamPaperSummaryMapper).present()

    /** 进入考场 */
    fun enterSite(paperId: String?, siteId: String?, userId: String?): Observable<String> =
        examApi.enterSite(paperId, siteId, userId).flatMap(StringDataUnwrapper)

    /** 离开考场 */
    fun leaveSite(paperId: String?, siteId: String?, userId: String?): Observable<String> =
        examApi.leaveSite(paperId, siteId, userId).flatMap(StringDataUnwrapper)

    /** 考卷及已保存的作答 */
    fun getExercise(siteId: String?, paperId: String?): Observable<ExamPaperDTO> =
        examApi.loadExercise(siteId, paperId).flatMap(PaperUnwrapper)

    /** 答题卡; status "" for the exam, or the analysis filter */
    fun getAnswerCard(siteId: String?, paperId: String?, status: String? = ""): Observable<ExamAnswerCardDTO> =
        examApi.queryTestPaperAnswerCard(siteId, paperId, status).flatMap(ExamAnswerCardMapper).present()

    /** 交卷 */
    fun submitPaper(siteId: String?, userId: String?, paperId: String?): Observable<String> =
        examApi.submitPaper(siteId, userId, paperId).flatMap(StringDataUnwrapper)

    /** 答题报告 */
    fun getExamReport(paperId: String?, siteId: String?, userId: String?): Observable<ExamReportDTO> =
        examApi.queryAnswerReport(paperId, siteId, userId).flatMap(ReportUnwrapper)

    /** 排行榜, page by page */
    fun getExamRankList(paperId: String?, siteId: String?, userId: String?, page: Int, pageSize: Int): Observable<List<ExamRankDTO>> =
        examApi.queryRank(paperId, siteId, userId, page, pageSize)
            .map(RankPageFallback(page, pageSize))
            .flatMap(RankListUnwrapper)

    /** 我的排名 */
    fun getExamRankUserInfo(paperId: String?, siteId: String?, userId: String?, page: Int, pageSize: Int): Observable<ExamRankUserInfo> =
        examApi.queryPersonalRank(paperId, siteId, userId, page, pageSize).flatMap(RankUserInfoUnwrapper)

    /** 试卷解析, page by page; status "1" for the wrong and unanswered questions only */
    fun getAnalytics(siteId: String?, paperId: String?, page: Int, pageSize: Int, status: String? = ""): Observable<List<ExamQuestionsDTO>> =
        examApi.queryQuestionAnalytics(siteId, paperId, page, pageSize, status)
            .map(QuestionPageFallback(page, pageSize))
            .flatMap(QuestionListUnwrapper)
}
