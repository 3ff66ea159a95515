/*
 * Wraps the exam endpoints of TestService as RxJava Observables that emit only the payload inside
 * each GkResponse. Every public method builds the same chain: the service call, then
 * onErrorResumeNext(errorConverter()), then a private mapper that turns status 0.0 into the result
 * and any other status into a GkApiException. A success with no result gives an empty Observable,
 * except for the String endpoints, which emit an empty string. The test points and the point list
 * of one exam are kept in BehaviorSubjects, which later calls return instead of sending a request.
 * Two calls read the PAPER_TYPE preference to flag the request as an exercise or not.
 */
package com.belrefen.repository.network.response

import com.belrefen.common.errorConverter
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.HistoryExamDTO
import com.belrefen.repository.network.test.model.TestPaperDTO
import com.belrefen.repository.network.test.model.TestPointDTO
import com.belrefen.repository.network.test.model.TestPointListDTO
import com.belrefen.repository.network.test.model.TestReportDTO
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.ceil

/**
 * One instance owns the caches, so callers that expect to share cached lists must use the same
 * repository. testService is mutable, but assigning a new service leaves already cached values in
 * place.
 */
class ExamRepository(var testService: TestService) {

    /**
     * These caches live as long as this repository. The point list cache holds the list of one
     * exam id only. Once one holds a value, later calls return it without a network request.
     */
    private var examPlaceDTO = BehaviorSubject.create<List<TestPointDTO>>()
    private var pointListDTO = BehaviorSubject.create<List<TestPointListDTO>>()
    /**
     * Exam id that the list in pointListDTO was loaded for. It is null until the first load, and
     * queryPointList writes it just before pushing a new list into the subject.
     */
    private var pointListExamId: String? = null

    // 考试基本信息
    fun queryExamDetail(paperId: String?, pointId: String?, examId: String?): Observable<HistoryExamDTO> {
        // PAPER_TYPE falls back to 0 when the key is absent. Only the stored value 1 marks an
        // exercise, so 0, 2 or a missing key all send "N".
        val type = SpUtilHolder.spUtil.preferences?.getInt("PAPER_TYPE", 0) as Int
        val isExercise = if (type == 1) "Y" else "N"
        return testService
            .queryExamDetail(paperId, pointId, examId, isExercise)
            .onErrorResumeNext(errorConverter())
            .flatMap(HistoryExamMapper)
    }

    /**
     * Unwraps the exam detail. HistoryExamDTO is never String, so a success without a result
     * completes without emitting, and the subscriber sees only onComplete.
     */
    private object HistoryExamMapper :
        Function<GkResponse<HistoryExamDTO>, Observable<HistoryExamDTO>> {
        override fun apply(gkResponse: GkResponse<HistoryExamDTO>): Observable<HistoryExamDTO> {
            // Status is matched against 0.0, so it is held as a floating-point number, and only
            // exactly zero counts as success.
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        if (HistoryExamDTO::class == String::class)
                            Observable.just("" as HistoryExamDTO)
                        else
                            Observable.empty()
                    }
                }
                else -> {
                    // An error status becomes onError instead of an emission, and the exception
                    // carries the server's status and info for the subscriber.
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }


    /**
     * Loads the test points once. After the first success that carries a result, each call returns
     * the cached subject itself. That subject replays the last list and never completes, so only
     * the network path ends with onComplete. A success with a null result caches nothing, and the
     * next call asks the server again.
     */
    fun queryTestPoints(): Observable<List<TestPointDTO>> {
        return if (examPlaceDTO.hasValue()) {
            examPlaceDTO
        } else {
            testService
                .queryExamObj()
                .onErrorResumeNext(errorConverter())
                .flatMap(TestPointMapper)
                .doOnNext {
                    examPlaceDTO.onNext(it)
                }
        }
    }

    /**
     * Same unwrapping as for the exam detail. List is never String, so a missing result completes
     * empty and leaves examPlaceDTO without a value.
     */
    private object TestPointMapper
        : Function<GkResponse<List<TestPointDTO>>, Observable<List<TestPointDTO>>> {
        override fun apply(gkResponse: GkResponse<List<TestPointDTO>>): Observable<List<TestPointDTO>> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (if (List::class == String::class)
                            Observable.just("" as List<TestPointDTO>)
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    /**
     * The service receives pointId, paperId, examId in that order, which differs from this
     * method's parameter order; the arguments are reordered in the call below.
     */
    fun queryTestPaper(
        examId: String?,
        paperId: String?,
        pointId: String?
    ): Observable<TestPaperDTO> {
        // Same PAPER_TYPE rule as queryExamDetail: 1 gives "Y", and any other stored value or a
        // missing key gives "N".
        val type = SpUtilHolder.spUtil.preferences?.getInt("PAPER_TYPE", 0) as Int
        val isExercise = if (type == 1) "Y" else "N"
        return testService.queryTestPaper(pointId, paperId, examId, isExercise)
            .onErrorResumeNext(errorConverter())
            .flatMap(TestPaperMapper)
    }

    /**
     * Unwraps the paper. A success without a result completes with no paper emitted.
     */
    private object TestPaperMapper
        : Function<GkResponse<TestPaperDTO>, Observable<TestPaperDTO>> {
        override fun apply(gkResponse: GkResponse<TestPaperDTO>): Observable<TestPaperDTO> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (if (TestPaperDTO::class == String::class)
                            Observable.just("" as TestPaperDTO)
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 历史试卷列表
    fun queryHistoryExams(
        pageNum: Int,
        pageSize: Int,
        examId: String?
    ): Observable<List<HistoryExamDTO>> {
        // The page filter runs before onErrorResumeNext, so an exception thrown inside it also
        // goes through errorConverter. It also runs before the status check, so error responses
        // get trimmed too, but their result is dropped when they become GkApiException.
        return testService
            .queryHistoryExams(pageNum, pageSize, examId)
            .map(HistoryExamPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(HistoryExamListMapper)
    }

    /**
     * Unwraps the filtered page. A null result completes empty, while a page past the end arrives
     * as an empty list and is emitted.
     */
    private object HistoryExamListMapper :
        Function<GkResponse<List<HistoryExamDTO>>, Observable<List<HistoryExamDTO>>> {
        override fun apply(gkResponse: GkResponse<List<HistoryExamDTO>>): Observable<List<HistoryExamDTO>> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (if (List::class == String::class)
                            Observable.just("" as List<HistoryExamDTO>)
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 请求页超出总页数时返回空列表
    private class HistoryExamPageFilter(private val pageNum: Int, private val pageSize: Int)
        : Function<GkResponse<List<HistoryExamDTO>>, GkResponse<List<HistoryExamDTO>>> {
        /**
         * Changes the response in place and passes the same object on; it does not build a new
         * response.
         */
        override fun apply(t: GkResponse<List<HistoryExamDTO>>): GkResponse<List<HistoryExamDTO>> {
            // Example: total 25 and pageSize 10 give ceil(2.5) = 3 pages, so pageNum 3 keeps its
            // rows and pageNum 4 gets an empty list. The division is done in Float, so the page
            // count rounds up instead of truncating as Int division would.
            val totalPageNum = ceil(t.total.toFloat() / pageSize)
            // The test is >=, so the last page itself is kept. With total 0 there are 0 pages, and
            // any pageNum of 1 or more yields an empty list.
            t.result = if (totalPageNum >= pageNum) t.result else emptyList()
            return t
        }
    }

    /**
     * Cached per exam id. The subject is returned only when it holds a list, force loading is off,
     * and the id matches the one last loaded.
     */
    fun queryPointList(examId: String?, needForceLoad: Boolean = false):
            Observable<List<TestPointListDTO>> {
        return when {
            // A null or empty id sends no request, and the returned Observable completes at once
            // without a value.
            examId.isNullOrEmpty() -> {
                Observable.empty()
            }
            // needForceLoad skips the cache. The fresh list then replaces it through onNext, and
            // current subscribers of the cached subject receive it as well. The cached list is
            // returned only for the exam id it was loaded for.
            pointListDTO.hasValue() && !needForceLoad && examId == pointListExamId -> {
                pointListDTO
            }
            else -> {
                testService
                    .queryPointQuestion(examId)
                    .onErrorResumeNext(errorConverter())
                    .flatMap(TestPointListMapper)
                    .doOnNext {
                        // The id is stored before the subject emits. Code that reacts to the new
                        // list and calls back in therefore sees the matching id and gets the
                        // cached list.
                        pointListExamId = examId
                        pointListDTO.onNext(it)
                    }
            }
        }
    }

    /**
     * Unwraps the point list. A missing result completes empty, so both the cache and
     * pointListExamId keep their previous values.
     */
    private object TestPointListMapper :
        Function<GkResponse<List<TestPointListDTO>>, Observable<List<TestPointListDTO>>> {
        override fun apply(gkResponse: GkResponse<List<TestPointListDTO>>): Observable<List<TestPointListDTO>> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (if (List::class == String::class)
                            Observable.just("" as List<TestPointListDTO>)
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 报告
    fun queryTestReport(paperId: String?): Observable<TestReportDTO> {
        // Fetches the report for one paper. No preference is read and nothing is cached.
        return testService
            .queryTestReport(paperId)
            .onErrorResumeNext(errorConverter())
            .flatMap(TestReportMapper)
    }

    /**
     * A report response with no result completes without emitting.
     */
    private object TestReportMapper
        : Function<GkResponse<TestReportDTO>, Observable<TestReportDTO>> {
        override fun apply(gkResponse: GkResponse<TestReportDTO>): Observable<TestReportDTO> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (if (TestReportDTO::class == String::class)
                            Observable.just("" as TestReportDTO)
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    /**
     * Emits the paper name. A success with no name emits an empty string instead of completing
     * empty.
     */
    fun queryPaperName(pointId: String?, examId: String?): Observable<String> {
        return testService
            .queryPaperName(pointId, examId)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultMapper)
    }

    /**
     * String::class == String::class always holds, so the empty branch is never taken and a null
     * result always becomes an empty string.
     */
    private object StringResultMapper
        : Function<GkResponse<String>, Observable<String>> {
        override fun apply(gkResponse: GkResponse<String>): Observable<String> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        (if (String::class == String::class)
                            Observable.just("")
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 考试累计计时
    fun saveTimeRecord(
        paperId: String?, questionId: String?,
        answerTime: String? = "",
        studentAnswer: String? = ""
    ): Observable<String> {
        // The defaults send empty strings for answerTime and studentAnswer, so a call with only
        // the ids still passes all four arguments to the service.
        return testService
            .saveTimeRecord(paperId, questionId, answerTime, studentAnswer)
            .onErrorResumeNext(errorConverter())
            .flatMap(AnswerResultMapper)
    }

    /**
     * Like StringResultMapper, a success without a result always emits an empty string, so a
     * subscriber can rely on one onNext before completion.
     */
    private object AnswerResultMapper
        : Function<GkResponse<String>, Observable<String>> {
        override fun apply(gkResponse: GkResponse<String>): Observable<String> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        (if (String::class == String::class)
                            Observable.just("")
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 交卷
    fun submitAnswer(
        paperId: String?, questionId: String?, paperTime: String?,
        answerTime: String? = "0", studentAnswer: String? = ""
    ):
            Observable<String> {
        // answerTime defaults to "0" here, while saveTimeRecord defaults it to an empty string.
        return testService
            .submitAnswer(paperId, questionId, paperTime, answerTime, studentAnswer)
            .onErrorResumeNext(errorConverter())
            .flatMap(QuestionResultMapper)
    }

    /**
     * A null result on success emits an empty string; any non-zero status ends the stream with
     * GkApiException.
     */
    private object QuestionResultMapper
        : Function<GkResponse<String>, Observable<String>> {
        override fun apply(gkResponse: GkResponse<String>): Observable<String> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        (if (String::class == String::class)
                            Observable.just("")
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 标记
    // isRemove : 加入错题本
    // isMark : 标记疑问
    fun markQuestion(
        paperId: String?, questionId: String?,
        choiceCode: String?, isRemove: Boolean?, isMark: Boolean?
    ): Observable<String> {
        // Each flag has three states: null becomes an empty string, true becomes "Y" and false
        // becomes "N", so an absent flag is sent as an empty value rather than as a choice.
        val markStatus = if (isMark == null) {
            ""
        } else {
            if (isMark) "Y" else "N"
        }

        val rmStatus = if (isRemove == null) {
            ""
        } else {
            if (isRemove) "Y" else "N"
        }
        // The service takes the remove status before choiceCode and the mark status last, which
        // differs from this method's parameter order.
        return testService
            .markQuestion(paperId, questionId, rmStatus, choiceCode, markStatus)
            .onErrorResumeNext(errorConverter())
            .flatMap(MarkResultMapper)
    }

    /**
     * A success with no result emits an empty string, the same as the other String mappers.
     */
    private object MarkResultMapper
        : Function<GkResponse<String>, Observable<String>> {
        override fun apply(gkResponse: GkResponse<String>): Observable<String> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        (if (String::class == String::class)
                            Observable.just("")
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

    // 重置
    fun resetQuestion(paperId: String?, paperTime: String?): Observable<Any> {
        // Emits whatever result object the server returns. A success with no result completes
        // without emitting, because Any is not String.
        return testService
            .resetQuestion(paperId, paperTime)
            .onErrorResumeNext(errorConverter())
            .flatMap(ObjectResultMapper)
    }

    /**
     * Any::class never equals String::class, so unlike the String mappers, a null result here
     * yields an empty Observable.
     */
    private object ObjectResultMapper
        : Function<GkResponse<Any>, Observable<Any>> {

        override fun apply(gkResponse: GkResponse<Any>): Observable<Any> {
            return when (gkResponse.status) {
                0.0 -> {
                    if (gkResponse.result != null) {
                        Observable.just(gkResponse.result)
                    } else {
                        (if (Any::class == String::class)
                            Observable.just("")
                        else
                            Observable.empty())
                    }
                }
                else -> {
                    Observable.error(GkApiException(gkResponse.status, gkResponse.info))
                }
            }
        }
    }

}
