/*
 * Wraps each ScheduleApi call in one Observable pipeline: a failure of the request is routed
 * through errorConverter(), then a per-endpoint mapper unpacks the GkResponse into its result, an
 * empty completion or a GkApiException. The methods keep no state beyond the injected service and
 * can be called in any order.
 */
package com.belrefen.repository.network.request

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO
import com.belrefen.repository.network.schedule.model.ScheduleOneMoreTestDTO
import com.belrefen.repository.network.schedule.model.ScheduleTodayDTO
import io.reactivex.Observable
import javax.inject.Inject

class ScheduleRepository @Inject constructor(private val scheduleApiService: ScheduleApi) {

    /**
     * Every method here uses the same order: onErrorResumeNext sits before flatMap, so only
     * failures of the request itself reach errorConverter, while a GkApiException raised by the
     * mapper for a non-zero status reaches the subscriber unchanged.
     */
    fun uploadStudyTime(studyTime: Long?): Observable<Boolean> {
        return scheduleApiService.reportAppDestruction(studyTime)
            .onErrorResumeNext(errorConverter())
            .flatMap(StudyTimeMapper)
    }

    /**
     * Through NoteMapper this emits the returned string, or an empty string when the call succeeds
     * with a null result.
     */
    fun saveNote(note: String?, scheduleId: String?, userId: String?): Observable<String> {
        return scheduleApiService.clockIn(note, scheduleId, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(NoteMapper)
    }

    fun updateTaskStatus(taskId: String?, taskType: String?): Observable<Boolean> {
        return scheduleApiService.drawTaskCredit(taskId, taskType)
            .onErrorResumeNext(errorConverter())
            .flatMap(TaskUpdateMapper)
    }

    fun getMonthlyReport(date: String?, userId: String?): Observable<MonthlyReportDTO> {
        return scheduleApiService.queryMonthlyReport(date, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(MonthlyReportMapper)
    }

    fun getOneMoreTest(
        examObjectId: String?,
        pointId: String?,
        scheduleId: String?,
        userId: String?
    ): Observable<ScheduleOneMoreTestDTO> {
        return scheduleApiService.queryOneMoreTest(examObjectId, pointId, scheduleId, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(OneMoreTestMapper)
    }

    /**
     * learnTime defaults to null, so callers may pass only isToday and data; a successful reply
     * without a result completes without emitting.
     */
    fun getTodaySchedule(
        isToday: Boolean?,
        data: String?,
        learnTime: Long? = null
    ): Observable<ScheduleTodayDTO> {
        return scheduleApiService.queryLearnDate(isToday, data, learnTime)
            .onErrorResumeNext(errorConverter())
            .flatMap(TodayScheduleMapper)
    }

    fun getScheduledDays(month: String?): Observable<List<String>> {
        return scheduleApiService.querySignInByMonth(month)
            .onErrorResumeNext(errorConverter())
            .flatMap(ScheduleDatesMapper)
    }

    fun getTaskInfo(taskId: String?): Observable<String> {
        return scheduleApiService.updateButtonStatus(taskId)
            .onErrorResumeNext(errorConverter())
            .flatMap(TaskInfoMapper)
    }

}
