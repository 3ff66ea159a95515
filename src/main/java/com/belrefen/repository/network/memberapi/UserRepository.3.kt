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

class UserRepository(
    var userService: MemberService
) {

    /**
     * Holds only the latest area tree and replays it to each new subscriber.
     */
    private var cacheGlobalAreaDTO: BehaviorSubject<GlobalAreaDTO> = BehaviorSubject.create()

    fun getExchangePowers(pageNum: Int, pageSize: Int): Observable<List<ExchangePowerDo>> {
        // The page filter runs before onErrorResumeNext, so its errors also pass through
        // errorConverter. Errors from the mapper after it are not converted.
        return userService.queryExchangePowerList(pageNum, pageSize)
            .map(ResultPageFilter(pageNo = pageNum, pageSize = pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(ExchangePowerMapper.INSTANCE)
    }

    fun getOngoingExam(): Observable<OngoingExamDataDTO> {
        return userService.queryOngoingExamData()
            .onErrorResumeNext(errorConverter())
            .flatMap(OngoingExamMapper.INSTANCE)
    }

    // Served from the cache once the area tree has been loaded.
    fun getGlobalAreas(): Observable<GlobalAreaDTO> {
        // Only a successful load fills the cache, so after a failure the next call tries the
        // network again. Calls made before the first load finishes each send their own request.
        return if (cacheGlobalAreaDTO.hasValue()) {
            // The subject never completes. Subscribers get the cached value at once, stay
            // subscribed, and receive any later onNext. Operators that wait for completion will
            // not finish on this path.
            cacheGlobalAreaDTO
        } else {
            userService.queryGlobalAreaChina()
                .onErrorResumeNext(errorConverter())
                .flatMap(GlobalAreaListMapper.INSTANCE)
                .map { data ->
                    val citysDtos = ArrayList<List<GlobalAreaResponse>>()
                    // Indexed as [province][city] and parallel to data. With two provinces of 3
                    // and 1 cities, citysDtos has 2 entries and areasDtos[0] and areasDtos[1] hold
                    // 3 and 1 area lists.
                    val areasDtos = ArrayList<List<List<GlobalAreaResponse>>>()
                    for (response in data) {
                        citysDtos.add(response.citysDtos)
                        val cityAreas = ArrayList<List<GlobalAreaResponse>>()
                        for (city in response.citysDtos) {
                            cityAreas.add(city.areasDtos)
                        }
                        areasDtos.add(cityAreas)
                    }
                    GlobalAreaDTO(data, citysDtos, areasDtos)
                        .also {
                            // The cache is written inside map, so it is set only when the whole
                            // tree was built without error.
                            cacheGlobalAreaDTO.onNext(it)
                        }
                }


        }
    }

    /**
     * Turns a string response into a single value or an error. Repository methods share it through
     * INSTANCE.
     */
    internal class ResultUnwrapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {

            val result = it.result

            return when {
                // A status of 0.0 means success. Any other status becomes GkApiException carrying
                // status and info, even when a result is present.
                it.status == 0.0 && result != null -> Observable.just(result)
                // A successful reply with a null result still emits one item, the empty string, so
                // subscribers always get a value on success.
                it.status == 0.0 && result == null ->
                    if (String::class == String::class) Observable.just("") else Observable.empty()
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }

        companion object {
            val INSTANCE = ResultUnwrapper()
        }
    }

    fun isLoggedIn(): Observable<Boolean> {
        return userService.signInImmediately()
            .onErrorResumeNext(errorConverter())
            .flatMap(BooleanResultMapper.INSTANCE)
    }

    fun updateBaseInfo(
        birthday: String?,
        professionStatus: String?,
        sex: Int,
    ): Observable<UserInfoDTO> {
        return userService.handleUserInfo(
            birthday = birthday,
            occu = professionStatus,
            sex = sex
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(UserInfoAltMapper.INSTANCE)
    }

    fun updateArea(
        provinceCode: String?,
        cityCode: String?,
        areaCode: String?
    ): Observable<String> {
        return userService.setUserArea(provinceCode = provinceCode, cityCode = cityCode, areaCode = areaCode)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultMapper2.INSTANCE)
    }

    fun updateExamPlace(examPlace: String?): Observable<String> {
        return userService.setExamObject(examPlace = examPlace)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResponseMapper.INSTANCE)
    }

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
        return userService.handleAddress(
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
            .flatMap(StringResultFallbackMapper.INSTANCE)
    }


    fun updateUserProfile(
        nickName: String? = null,
        pictureUrl: String? = null
    ): Observable<String> {
        return userService.updateUserInfo(nickName = nickName, picUrl = pictureUrl).onErrorResumeNext(errorConverter())
            .flatMap(StringResponseMapper2.INSTANCE)
    }

    fun getInviteInfo(): Observable<InviteInitDTO> {
        return userService.initInvitePage()
            .onErrorResumeNext(errorConverter())
            .flatMap(InviteInitMapper.INSTANCE)
    }

    fun getInviteShare(): Observable<InviteShareDTO> {
        return userService.queryShareConfig()
            .onErrorResumeNext(errorConverter())
            .flatMap(InviteShareMapper.INSTANCE)
    }

    fun getInviteCode(): Observable<String> {
        return userService.addFirstShareCredit()
            .onErrorResumeNext(errorConverter())
            .flatMap(ResultUnwrapper.INSTANCE)
    }

    fun getInvitedList(): Observable<List<InvitedListDTO>> {
        return userService.queryInvitedList()
            .onErrorResumeNext(errorConverter())
            .flatMap(InvitedListMapper.INSTANCE)
    }

    fun getSignInfo(): Observable<UserSignInfoDTO> {
        return userService.querySignInInfo().onErrorResumeNext(errorConverter()).flatMap(UserSignInfoMapper.INSTANCE)
    }

    fun getVersionInfo(): Observable<VersionInfoDTO> {
        return userService.queryAppVersion()
            .onErrorResumeNext(errorConverter()).flatMap(VersionInfoMapper.INSTANCE)
    }

    fun getUserInfo(): Observable<UserInfoDTO> {
        return userService.queryUserInfo()
            .onErrorResumeNext(errorConverter()).flatMap(UserInfoMapper.INSTANCE)
    }

    fun exchangeCredit(id: String?): Observable<ExchangeResultDTO> {
        return userService.exchangePower(itemId = id)
            .onErrorResumeNext(errorConverter())
            .flatMap(ExchangeResultMapper.INSTANCE)
    }

    fun getExchangeItems(pageNum: Int, pageSize: Int): Observable<List<MyExchangeItemDTO>> {
        // The filter comes before error conversion here too. Keep this order if the chain is
        // rearranged.
        return userService.queryMyExchangePage(pageNo = pageNum, pageSize = pageSize)
            .map(MyExchangeItemPageFilter(pageNo = pageNum, pageSize = pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(MyExchangeListMapper.INSTANCE)
    }

    fun getMyCreditInfo(): Observable<MyCreditInfoDTO> {
        return userService.initExchangeCenter()
            .onErrorResumeNext(errorConverter())
            .flatMap(MyCreditInfoMapper.INSTANCE)
    }

    fun deleteAddress(id: String?): Observable<String> {
        return userService.deleteAddress(addUId = id)
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultMapper.INSTANCE)
    }

    fun getScoreItems(
        pageNum: Int,
        pageSize: Int,
        income: String
    ): Observable<List<ScoreItemDTO>> {
        // The income argument is passed as the query's type. The filter is given the same page
        // numbers as the request.
        return userService.queryScorePage(pageNo = pageNum, pageSize = pageSize, type = income)
            .map(ScoreItemPageFilter(pageNo = pageNum, pageSize = pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(ScoreListMapper.INSTANCE)
    }
}
