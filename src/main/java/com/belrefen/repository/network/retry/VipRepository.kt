/*
 * Turns calls on a RetrySource into RxJava Observables that emit only the payload of each
 * GkResponse. Every method pipes upstream errors through errorConverter() and then flatMaps the
 * response through a stateless unwrapper object. The unwrapper emits the result when status is 0.0
 * and fails with GkApiException carrying status and info otherwise. The three paged methods first
 * map the response through a page filter built with the same pageNum and pageSize. That filter
 * empties the result when the requested page lies past the last page implied by total.
 */
package com.belrefen.repository.network.retry

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.vip.model.EbookTypeDTO
import com.belrefen.repository.network.vip.model.StrengthenTabDTO
import com.belrefen.repository.network.vip.model.VipCourseDataDTO
import com.belrefen.repository.network.vip.model.VipDTO
import com.belrefen.repository.network.vip.model.VipOpenCourseDataDTO
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlin.math.ceil

/**
 * The RetrySource is injected and is the only data source; the repository keeps no state between
 * calls.
 */
class VipRepository @Inject constructor(
    private val vipApiService: RetrySource
) {

    fun fetchVipInfo(): Observable<VipDTO> {

        // Nothing is requested until the returned Observable is subscribed, because the whole
        // chain is built from the source call.
        return vipApiService.getVipInfo()
            .onErrorResumeNext(errorConverter())
            .flatMap(VipResultUnwrapper)


    }

    /**
     * Both arguments are passed to the source unchanged, nulls included.
     */
    fun getStrengthenTabs(
        userId: String?,
        memberType: String?
    ): Observable<List<StrengthenTabDTO>> {

        return vipApiService.getStrengthenTabs(userId, memberType)
            .onErrorResumeNext(errorConverter())
            .flatMap(StrengthenTabUnwrapper)
    }

    /**
     * The dicType argument may be null and is forwarded as is.
     */
    fun getEbookTypes(dicType: String?): Observable<List<EbookTypeDTO>> {
        return vipApiService.getEbookTypes(dicType)
            .onErrorResumeNext(errorConverter())
            .flatMap(EbookTypeUnwrapper)


    }

    /**
     * pageNum is compared against a page count that starts at 1, so the first page is 1. A pageNum
     * of 0 or below always passes the filter.
     */
    fun getVipCourses(
        userId: String?,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<VipCourseDataDTO>> {

        // The filter runs before onErrorResumeNext, so an exception thrown inside it also reaches
        // errorConverter(). The unwrapper then sees the possibly emptied list, and a status-0
        // response yields an empty list rather than an error.
        return vipApiService.getVipCourses(userId, pageNum, pageSize)
            .map(VipCoursePageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(VipCourseUnwrapper)

    }

    fun getOpenCourses(
        userId: String?,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<VipOpenCourseDataDTO>> {
        // Same ordering as getVipCourses: page filter, then error conversion, then unwrapping.
        return vipApiService.getOpenCourses(userId, pageNum, pageSize)
            .map(OpenCoursePageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(OpenCourseUnwrapper)

    }

    fun getRecordingCourses(
        userId: String?,
        recordingType: String?,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<VipCourseDataDTO>> {
        // recordingType only shapes the request; the page filter looks only at total, pageNum and
        // pageSize.
        return vipApiService.getRecordingCourses(userId, recordingType, pageNum, pageSize)
            .map(RecordingCoursePageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(RecordingCourseUnwrapper)
    }


    /**
     * Being an object, this unwrapper is one shared instance, which is possible because apply
     * keeps no state.
     */
    object VipResultUnwrapper : Function<GkResponse<VipDTO>, Observable<VipDTO>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<VipDTO>): Observable<VipDTO> {
            // Status is a Double, so success is tested against 0.0. A result is emitted only when
            // both the status matches and the result is present.
            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if(it.status == 0.0 && it.result == null){
                if (VipDTO::class == String::class) {
                    Observable.just("" as VipDTO)
                } else {
                    // 其他类型返回空的 Observable
                    Observable.empty()
                }
            }else {
                // Any non-zero status becomes an error signal, so subscribers receive the server's
                // info through onError instead of a value.
                Observable.error(GkApiException(it.status, it.info))
            }
        }

    }

    /**
     * Same status rules as VipResultUnwrapper, applied to the list of strengthen tabs.
     */
    object StrengthenTabUnwrapper :
        Function<GkResponse<List<StrengthenTabDTO>>, Observable<List<StrengthenTabDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<StrengthenTabDTO>>): Observable<List<StrengthenTabDTO>> {
           return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if(it.status == 0.0 && it.result == null){
                if (List::class == String::class) {
                    Observable.just("" as List<StrengthenTabDTO>)
                } else {
                    // 其他类型返回空的 Observable
                    Observable.empty()
                }
            }else {
                Observable.error(GkApiException(it.status, it.info))
            }
        }

    }

    object EbookTypeUnwrapper : Function<GkResponse<List<EbookTypeDTO>>, Observable<List<EbookTypeDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<EbookTypeDTO>>): Observable<List<EbookTypeDTO>> {
            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if(it.status == 0.0 && it.result == null){
                if (List::class == String::class) {
                    Observable.just("" as List<EbookTypeDTO>)
                } else {
                    // 其他类型返回空的 Observable
                    Observable.empty()
                }
            }else {
                Observable.error(GkApiException(it.status, it.info))
            }
        }

    }

    object VipCourseUnwrapper :
        Function<GkResponse<List<VipCourseDataDTO>>, Observable<List<VipCourseDataDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<VipCourseDataDTO>>): Observable<List<VipCourseDataDTO>> {

            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if(it.status == 0.0 && it.result == null){
                if (List::class == String::class) {
                    Observable.just("" as List<VipCourseDataDTO>)
                } else {
                    // 其他类型返回空的 Observable
                    Observable.empty()
                }
            }else {
                Observable.error(GkApiException(it.status, it.info))
            }
        }

    }


    /**
     * The filter gets pageNum and pageSize through its constructor, so each request builds a fresh
     * instance.
     */
    class VipCoursePageFilter(
        private val pageNum: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<VipCourseDataDTO>>, GkResponse<List<VipCourseDataDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<VipCourseDataDTO>>): GkResponse<List<VipCourseDataDTO>> {
            // The page count is total divided by pageSize, rounded up. With total 45 and pageSize
            // 10, ceil(4.5) gives 5, so page 5 keeps its items and page 6 gets an empty list. With
            // pageSize 0 a positive total gives Infinity and every page passes. A total of 0 gives
            // NaN, so the result is always emptied.
            it.result =  if (ceil(it.total.toFloat() / pageSize) >= pageNum) {
                it.result
            }else {
                kotlin.collections.emptyList()
            }

            // The same response object is returned after its result is overwritten. Anything else
            // holding that response sees the change.
            return it
        }

    }

    object OpenCourseUnwrapper :
        Function<GkResponse<List<VipOpenCourseDataDTO>>, Observable<List<VipOpenCourseDataDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<VipOpenCourseDataDTO>>): Observable<List<VipOpenCourseDataDTO>> {
          return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if(it.status == 0.0 && it.result == null){
                if (List::class == String::class) {
                    Observable.just("" as List<VipOpenCourseDataDTO>)
                } else {
                    // 其他类型返回空的 Observable
                    Observable.empty()
                }
            }else {
                Observable.error(GkApiException(it.status, it.info))
            }
        }

    }


    /**
     * Same page rule as VipCoursePageFilter, typed for open courses.
     */
    class OpenCoursePageFilter(
        private val pageNum: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<VipOpenCourseDataDTO>>, GkResponse<List<VipOpenCourseDataDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<VipOpenCourseDataDTO>>): GkResponse<List<VipOpenCourseDataDTO>> {
            // With total 20 and pageSize 20 the count is 1, so only pageNum 1 or below keeps the
            // result.
            it.result = if (ceil(it.total.toFloat() / pageSize) >= pageNum) {
                it.result
            }else {
                emptyList()
            }

            return it
        }

    }


    object RecordingCourseUnwrapper :
        Function<GkResponse<List<VipCourseDataDTO>>, Observable<List<VipCourseDataDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<VipCourseDataDTO>>): Observable<List<VipCourseDataDTO>> {
            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if(it.status == 0.0 && it.result == null){
                if (List::class == String::class) {
                    Observable.just("" as List<VipCourseDataDTO>)
                } else {
                    // 其他类型返回空的 Observable
                    Observable.empty()
                }
            }else {
                Observable.error(GkApiException(it.status, it.info))
            }
        }

    }

    /**
     * Same page rule again, applied to recording courses before RecordingCourseUnwrapper.
     */
    class RecordingCoursePageFilter(
        private val pageNum: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<VipCourseDataDTO>>, GkResponse<List<VipCourseDataDTO>>> {
        @Throws(Exception::class)
        override fun apply(it: GkResponse<List<VipCourseDataDTO>>): GkResponse<List<VipCourseDataDTO>> {
            // With total 21 and pageSize 10, ceil(2.1) gives 3, so a partial last page 3 still
            // keeps its items.
            it.result = if (ceil(it.total.toFloat() / pageSize) >= pageNum) {
                it.result
            }else {
                emptyList()
            }
            return it
        }

    }
}
