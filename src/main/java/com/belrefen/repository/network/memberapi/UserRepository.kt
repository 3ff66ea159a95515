/*
 * UserRepository wraps each member-service call in an RxJava chain that turns a GkResponse
 * envelope into a stream of the plain result. Apart from the cached branch of getGlobalAreas, each
 * public method calls userService, optionally trims a paged reply with a page filter in map, hands
 * upstream errors to errorConverter() through onErrorResumeNext, and then flatMaps through a
 * nested mapper. All the mappers share one rule: status 0.0 with a result emits that result;
 * status 0.0 without a result emits an empty string for String payloads and completes with no
 * value for other payloads; any other status fails with GkApiException carrying the status and
 * info. The only state is a BehaviorSubject that holds the area tree, filled as a side effect of
 * the first getGlobalAreas load that produces a value.
 */
package com.belrefen.repository.network.memberapi

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.user.model.ExchangePowerDo
import com.belrefen.repository.network.user.model.ExchangeResultDTO
import com.belrefen.repository.network.user.model.GlobalAreaDTO
import com.belrefen.repository.network.user.model.GlobalAreaResponse
import com.belrefen.repository.network.user.model.InviteInitDTO
import com.belrefen.repository.network.user.model.InviteShareDTO
import com.belrefen.repository.network.user.model.InvitedListDTO
import com.belrefen.repository.network.user.model.MyCreditInfoDTO
import com.belrefen.repository.network.user.model.MyExchangeItemDTO
import com.belrefen.repository.network.user.model.OngoingExamDataDTO
import com.belrefen.repository.network.user.model.ScoreItemDTO
import com.belrefen.repository.network.user.model.UserInfoDTO
import com.belrefen.repository.network.user.model.UserSignInfoDTO
import com.belrefen.repository.network.user.model.VersionInfoDTO
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.ceil

/**
 * userService is a var, so replacing it changes the service used by later calls. Observables
 * already returned keep the service call they were built from, because each method calls
 * userService at invocation time.
 */
class UserRepository(
    var userService: MemberService
) {

    /**
     * Holds at most the latest area tree. hasValue() stays false until the map step in
     * getGlobalAreas pushes a tree in. Nothing here calls onComplete or onError on it, so the
     * subject never terminates.
     */
    private var cacheGlobalAreaDTO: BehaviorSubject<GlobalAreaDTO> = BehaviorSubject.create()

    /**
     * The page filter runs before onErrorResumeNext, so an exception thrown inside the filter also
     * goes to errorConverter(), while an upstream error skips the filter entirely. Example: page 2
     * with pageSize 10 and total 15 keeps the server list, since ceil(1.5) is 2.
     */
    fun getExchangePowers(pageNum: Int, pageSize: Int): Observable<List<ExchangePowerDo>> {
        return userService.queryExchangePowerList(pageNum, pageSize)
            .map(ResultPageFilter(page = pageNum, pageSize = pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(ExchangePowerMapper)
    }

    /**
     * When the server answers status 0.0 with no result, OngoingExamMapper completes without
     * emitting. A subscriber that reacts only to onNext then sees nothing.
     */
    fun getOngoingExam(): Observable<OngoingExamDataDTO> {
        return userService.queryOngoingExamData()
            .onErrorResumeNext(errorConverter())
            .flatMap(OngoingExamMapper)
    }

    // Served from the cache once the area tree has been loaded.
    fun getGlobalAreas(): Observable<GlobalAreaDTO> {
        // hasValue() is checked when getGlobalAreas is called, not when the returned stream is
        // subscribed. Two calls made before the first load finishes therefore each return a
        // network chain, and each of those chains pushes its own tree into the cache.
        return if (cacheGlobalAreaDTO.hasValue()) {
            // Returning the subject itself gives a subscriber the cached tree at once and then any
            // tree pushed later. Because nothing completes the subject, this branch never delivers
            // a completion signal.
            cacheGlobalAreaDTO
        } else {
            // If GlobalAreaListMapper completes empty on a null result, the map step never runs.
            // The cache then stays empty, and the next call goes back to the network.
            userService.queryGlobalAreaChina()
                .onErrorResumeNext(errorConverter())
                .flatMap(GlobalAreaListMapper)
                .map { data ->
                    val citysDtos = ArrayList<List<GlobalAreaResponse>>()
                    // Builds index-aligned side tables: citysDtos[i] is the city list of data[i],
                    // and areasDtos[i][j] is the area list of city j in data[i]. Example: two
                    // entries, the first holding three cities, give citysDtos of size 2 with
                    // citysDtos[0] of size 3, and areasDtos[0] holding three area lists.
                    val areasDtos = ArrayList<List<List<GlobalAreaResponse>>>()
                    for (response in data) {
                        citysDtos.add(response.citysDtos)
                        val cityAreas = ArrayList<List<GlobalAreaResponse>>()
                        for (city in response.citysDtos) {
                            cityAreas.add(city.areasDtos)
                        }
                        areasDtos.add(cityAreas)
                    }
                    // The constructor receives the raw list first and then the two derived tables,
                    // in that order.
                    GlobalAreaDTO(data, citysDtos, areasDtos)
                        .also {
                            // The cache is filled inside map, so this happens only when a
                            // subscriber runs the network chain. Subscribers already attached to
                            // the subject through the cached branch also receive the new tree.
                            cacheGlobalAreaDTO.onNext(it)
                        }
                }


        }
    }

    /**
     * Applies the same success rule as the private String mappers, but it is internal and shared
     * as a single INSTANCE. The String::class comparison is always true, so a status 0.0 reply
     * with a null result becomes an empty string and getInviteCode emits once on every success.
     */
    internal class ResultUnwrapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {

            val result = it.result

            return when {
                it.status == 0.0 && result != null -> Observable.just(result)
                it.status == 0.0 && result == null ->
                    if (String::class == String::class) Observable.just("") else Observable.empty()
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }

        companion object {
            val INSTANCE = ResultUnwrapper()
        }
    }

    /**
     * Only error conversion happens here. What a status 0.0 reply turns into is decided entirely
     * by BooleanResultMapper.
     */
    fun signInImmediately(): Observable<Boolean> {
        return userService.signInImmediately()
            .onErrorResumeNext(errorConverter())
            .flatMap(BooleanResultMapper)
    }

    /**
     * sex is a required Int, while birthday and professionStatus may be null. All three are passed
     * to handleMemberUser by name, and UserInfoAltMapper emits the UserInfoDTO the server returns.
     */
    fun updateBaseInfo(
        birthday: String?,
        professionStatus: String?,
        sex: Int,
    ): Observable<UserInfoDTO> {
        return userService.handleMemberUser(
            birthday = birthday,
            professionStatus = professionStatus,
            sex = sex
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(UserInfoAltMapper)
    }

    /**
     * The three codes are forwarded by name without any check, so null codes reach
     * setMemberUserArea unchanged. StringResultMapper2 decides what the reply emits.
     */
    fun updateArea(
        provinceCode: String?,
        cityCode: String?,
        areaCode: String?
    ): Observable<String> {
        return userService.setMemberUserArea(provinceCode = provinceCode, cityCode = cityCode, areaCode = areaCode)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultMapper2)
    }

    /**
     * examPlace is sent under the parameter name examObject. StringResponseMapper turns a status
     * 0.0 reply with no result into an empty string, so every success yields exactly one emission.
     */
    fun updateExamPlace(examPlace: String?): Observable<String> {
        return userService.setMemberExamObject(examObject = examPlace)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResponseMapper)
    }

    /**
     * Arguments go to handleMemberAdr by position, so their order here must match that method's
     * parameter order. On success with a null result, StringResultFallbackMapper emits an empty
     * string.
     */
    fun addAddress(
        id: String?,
        provinceCode: String?,
        cityCode: String?,
        areaCode: String?,
        adr: String?,
        phone: String?,
        postCode: String?,
        linkName: String?,
        isDefault: String?
    ): Observable<String> {
        return userService.handleMemberAdr(
            id,
            provinceCode,
            cityCode,
            areaCode,
            adr,
            phone,
            postCode,
            linkName,
            isDefault
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultFallbackMapper)
    }


    /**
     * Both fields default to null, so a caller can pass only the nickname or only the picture URL.
     * The error conversion is chained on the same line as the service call, but the order of steps
     * is the same as in the other methods.
     */
    fun updateUserProfile(
        nickName: String? = null,
        pictureUrl: String? = null
    ): Observable<String> {
        return userService.updateUserInfo(nickName = nickName, pictureUrl = pictureUrl).onErrorResumeNext(errorConverter())
            .flatMap(StringResponseMapper2)
    }

    /**
     * InviteInitMapper completes with no value when the reply has status 0.0 but carries no
     * InviteInitDTO.
     */
    fun getInviteInfo(): Observable<InviteInitDTO> {
        return userService.initInvitePage()
            .onErrorResumeNext(errorConverter())
            .flatMap(InviteInitMapper)
    }

    /**
     * A status other than 0.0 surfaces to the subscriber as GkApiException built from the server's
     * status and info.
     */
    fun getInviteShare(): Observable<InviteShareDTO> {
        return userService.queryShareConfig()
            .onErrorResumeNext(errorConverter())
            .flatMap(InviteShareMapper)
    }

    /**
     * The String result of addFirstShareCredit is treated as the invite code. It is unwrapped by
     * the shared ResultUnwrapper instead of one of the private String mappers.
     */
    fun getInviteCode(): Observable<String> {
        return userService.addFirstShareCredit()
            .onErrorResumeNext(errorConverter())
            .flatMap(ResultUnwrapper.INSTANCE)
    }

    /**
     * A null list on success completes empty rather than emitting an empty list. A non-null empty
     * list is emitted as is.
     */
    fun getInvitedList(): Observable<List<InvitedListDTO>> {
        return userService.queryInvitedList()
            .onErrorResumeNext(errorConverter())
            .flatMap(InvitedListMapper)
    }

    fun getSignInfo(): Observable<UserSignInfoDTO> {
        return userService.querySignInInfo().onErrorResumeNext(errorConverter()).flatMap(UserSignInfoMapper)
    }

    fun getVersionInfo(): Observable<VersionInfoDTO> {
        return userService.queryAppVersion()
            .onErrorResumeNext(errorConverter()).flatMap(VersionInfoMapper)
    }

    fun getUserInfo(): Observable<UserInfoDTO> {
        return userService.queryMemberInfo()
            .onErrorResumeNext(errorConverter()).flatMap(UserInfoMapper)
    }

    /**
     * The id is sent as exchangePowerId. A success reply with no ExchangeResultDTO produces no
     * emission.
     */
    fun exchangeCredit(id: String?): Observable<ExchangeResultDTO> {
        return userService.exchangePower(exchangePowerId = id)
            .onErrorResumeNext(errorConverter())
            .flatMap(ExchangeResultMapper)
    }

    /**
     * Uses the same step order as getExchangePowers: MyExchangeItemPageFilter trims past-the-end
     * pages before errors are converted.
     */
    fun getExchangeItems(pageNum: Int, pageSize: Int): Observable<List<MyExchangeItemDTO>> {
        return userService.queryMyExchangePage(pageNum = pageNum, pageSize = pageSize)
            .map(MyExchangeItemPageFilter(page = pageNum, pageSize = pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(MyExchangeListMapper)
    }

    fun getMyCreditInfo(): Observable<MyCreditInfoDTO> {
        return userService.initExchangeCenter()
            .onErrorResumeNext(errorConverter())
            .flatMap(MyCreditInfoMapper)
    }

    /**
     * StringResultMapper turns an empty success reply into "", so callers get one emission on any
     * status 0.0 reply.
     */
    fun deleteAddress(id: String?): Observable<String> {
        return userService.deleteAddress(id = id)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultMapper)
    }

    /**
     * income is passed straight to queryScorePage. ScoreItemPageFilter checks the requested page
     * against the total, using the same ceil rule as the other page filters.
     */
    fun getScoreItems(
        pageNum: Int,
        pageSize: Int,
        income: String
    ): Observable<List<ScoreItemDTO>> {
        return userService.queryScorePage(pageNum = pageNum, pageSize = pageSize, income = income)
            .map(ScoreItemPageFilter(page = pageNum, pageSize = pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(ScoreListMapper)
    }

    /**
     * 积分记录分页
     */
    private class ScoreItemPageFilter(
        private val page: Int,
        private val pageSize: Int
    ) :Function<GkResponse<List<ScoreItemDTO>>, GkResponse<List<ScoreItemDTO>>>
    {
        /**
         * Mutates the response in place and returns the same object. Example: total 45 with
         * pageSize 20 gives ceil(2.25) = 3 pages, so page 3 keeps its items and page 4 gets an
         * empty list. With total 0, every page from 1 up is emptied, while page 0 keeps the
         * result.
         */
        override fun apply(response: GkResponse<List<ScoreItemDTO>>):
                GkResponse<List<ScoreItemDTO>> {
            return response.apply {
                val totalPage = ceil(total.toFloat() / pageSize)
                // 超出总页数时返回空列表
                result = if (totalPage >= page) { result } else { emptyList() }
            }
        }
    }

    private object ScoreListMapper :
        Function<GkResponse<List<ScoreItemDTO>>, Observable<List<ScoreItemDTO>>> {
        override fun apply(response: GkResponse<List<ScoreItemDTO>>):
                Observable<List<ScoreItemDTO>> {
            // An out-of-range page reaches this mapper as a non-null empty list and is emitted.
            // Only a null result completes without a value.
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (List::class == String::class) Observable.just("" as List<ScoreItemDTO>) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 版本信息
     */
    private object VersionInfoMapper :
        Function<GkResponse<VersionInfoDTO>, Observable<VersionInfoDTO>> {
        /**
         * A status 0.0 reply with no version data completes with no emission, so subscribers of
         * getVersionInfo get completion without a value.
         */
        override fun apply(response: GkResponse<VersionInfoDTO>): Observable<VersionInfoDTO> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (VersionInfoDTO::class == String::class) Observable.just("" as VersionInfoDTO) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 兑换记录分页
     */
    private class MyExchangeItemPageFilter(
        private val page: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<MyExchangeItemDTO>>, GkResponse<List<MyExchangeItemDTO>>> {
        /**
         * Example: total 10 with pageSize 10 gives exactly one page, so page 1 keeps its items and
         * page 2 gets an empty list.
         */
        override fun apply(response: GkResponse<List<MyExchangeItemDTO>>): GkResponse<List<MyExchangeItemDTO>> {
            return response.apply {
                val totalPage = kotlin.math.ceil(total.toFloat() / pageSize)
                // 超出总页数时返回空列表
                result = if (totalPage >= page) result else emptyList()
            }
        }
    }

    /**
     * 我的兑换记录
     */
    private object MyExchangeListMapper :
        Function<GkResponse<List<MyExchangeItemDTO>>, Observable<List<MyExchangeItemDTO>>> {
        /**
         * This mapper runs after the page filter and after error conversion. A list the filter
         * emptied is still non-null, so it is emitted.
         */
        override fun apply(response: GkResponse<List<MyExchangeItemDTO>>): Observable<List<MyExchangeItemDTO>> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (List::class == String::class) Observable.just("" as List<MyExchangeItemDTO>) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 邀请初始化信息
     */
    private object InviteInitMapper :
        Function<GkResponse<InviteInitDTO>, Observable<InviteInitDTO>> {
        override fun apply(response: GkResponse<InviteInitDTO>): Observable<InviteInitDTO> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (InviteInitDTO::class == String::class) Observable.just("" as InviteInitDTO) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    private object StringResultMapper :
        Function<GkResponse<String>, Observable<String>> {
        /**
         * The String::class comparison is always true here. A status 0.0 reply with a null result
         * therefore emits an empty string instead of completing empty.
         */
        override fun apply(response: GkResponse<String>): Observable<String> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (String::class == String::class) Observable.just("") else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    private object StringResultFallbackMapper :
        Function<GkResponse<String>, Observable<String>> {
        /**
         * Behaves the same as StringResultMapper and is used only by addAddress.
         */
        override fun apply(response: GkResponse<String>): Observable<String> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (String::class == String::class) Observable.just("") else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 兑换结果
     */
    private object ExchangeResultMapper :
        Function<GkResponse<ExchangeResultDTO>, Observable<ExchangeResultDTO>> {
        /**
         * The error branch covers every status other than 0.0, whether or not a result is present.
         */
        override fun apply(response: GkResponse<ExchangeResultDTO>): Observable<ExchangeResultDTO> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (ExchangeResultDTO::class == String::class) Observable.just("" as ExchangeResultDTO) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 国际地区列表
     */
    private object GlobalAreaListMapper :
        Function<GkResponse<List<GlobalAreaResponse>>, Observable<List<GlobalAreaResponse>>> {
        /**
         * Its emitted list feeds the map step in getGlobalAreas. An empty but non-null list still
         * builds and caches a GlobalAreaDTO with empty side tables.
         */
        override fun apply(response: GkResponse<List<GlobalAreaResponse>>):
                Observable<List<GlobalAreaResponse>> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (List::class == String::class) Observable.just("" as List<GlobalAreaResponse>) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    protected object MyCreditInfoMapper : Function<GkResponse<MyCreditInfoDTO>, Observable<MyCreditInfoDTO>> {
        /**
         * Used by getMyCreditInfo. A null MyCreditInfoDTO on success completes without emitting.
         */
        override fun apply(it: GkResponse<MyCreditInfoDTO>): Observable<MyCreditInfoDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (MyCreditInfoDTO::class == String::class) {
                        Observable.just("" as MyCreditInfoDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object UserInfoMapper : Function<GkResponse<UserInfoDTO>, Observable<UserInfoDTO>> {
        /**
         * Used by getUserInfo. This mapper's logic is the same as UserInfoAltMapper, which
         * updateBaseInfo uses.
         */
        override fun apply(it: GkResponse<UserInfoDTO>): Observable<UserInfoDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (UserInfoDTO::class == String::class) {
                        Observable.just("" as UserInfoDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object InviteShareMapper : Function<GkResponse<InviteShareDTO>, Observable<InviteShareDTO>> {
        /**
         * A null InviteShareDTO with status 0.0 ends the stream without a value.
         */
        override fun apply(it: GkResponse<InviteShareDTO>): Observable<InviteShareDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (InviteShareDTO::class == String::class) {
                        Observable.just("" as InviteShareDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object InvitedListMapper : Function<GkResponse<List<InvitedListDTO>>, Observable<List<InvitedListDTO>>> {
        /**
         * A null list completes empty, so callers can't tell it apart from a reply that produced
         * nothing.
         */
        override fun apply(it: GkResponse<List<InvitedListDTO>>): Observable<List<InvitedListDTO>> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (List::class == String::class) {
                        Observable.just("" as List<InvitedListDTO>)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object StringResponseMapper : Function<GkResponse<String>, Observable<String>> {
        /**
         * Used by updateExamPlace. A missing result on success becomes "".
         */
        override fun apply(it: GkResponse<String>): Observable<String> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (String::class == String::class) {
                        Observable.just("")
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object UserInfoAltMapper : Function<GkResponse<UserInfoDTO>, Observable<UserInfoDTO>> {
        /**
         * Used only by updateBaseInfo, so the updated profile is emitted only when the server
         * returns it.
         */
        override fun apply(it: GkResponse<UserInfoDTO>): Observable<UserInfoDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (UserInfoDTO::class == String::class) {
                        Observable.just("" as UserInfoDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object ExchangePowerMapper : Function<GkResponse<List<ExchangePowerDo>>, Observable<List<ExchangePowerDo>>> {
        /**
         * Runs after ResultPageFilter, so a page past the end arrives here as an empty, non-null
         * list and is emitted.
         */
        override fun apply(it: GkResponse<List<ExchangePowerDo>>): Observable<List<ExchangePowerDo>> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (List::class == String::class) {
                        Observable.just("" as List<ExchangePowerDo>)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    // Empties the result when the requested page lies beyond the last page.
    class ResultPageFilter(
        private val page: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<ExchangePowerDo>>, GkResponse<List<ExchangePowerDo>>> {
        /**
         * Assigns it.result directly and returns the same instance. Example: total 7 with pageSize
         * 5 gives ceil(1.4) = 2, so page 2 keeps its items and page 3 gets an empty list.
         */
        override fun apply(it: GkResponse<List<ExchangePowerDo>>): GkResponse<List<ExchangePowerDo>> {
            it.result = if (ceil(it.total.toFloat() / pageSize) >= page) {
                it.result
            } else {
                emptyList()
            }
            return it
        }
    }

    protected object OngoingExamMapper : Function<GkResponse<OngoingExamDataDTO>, Observable<OngoingExamDataDTO>> {
        /**
         * A status 0.0 reply without exam data completes empty.
         */
        override fun apply(it: GkResponse<OngoingExamDataDTO>): Observable<OngoingExamDataDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (OngoingExamDataDTO::class == String::class) {
                        Observable.just("" as OngoingExamDataDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object UserSignInfoMapper : Function<GkResponse<UserSignInfoDTO>, Observable<UserSignInfoDTO>> {
        /**
         * Used by getSignInfo. A missing UserSignInfoDTO on success yields no emission, and any
         * non-zero status yields GkApiException.
         */
        override fun apply(it: GkResponse<UserSignInfoDTO>): Observable<UserSignInfoDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (UserSignInfoDTO::class == String::class) {
                        Observable.just("" as UserSignInfoDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }
}
