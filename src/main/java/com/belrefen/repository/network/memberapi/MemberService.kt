/*
 * Declares the Retrofit endpoints for member, address, credit exchange, sign-in, invitation and
 * version calls, each returning an Observable of a GkResponse wrapping the payload type. Paths
 * have no leading slash, so Retrofit resolves them against the base URL of whatever Retrofit
 * instance creates this service. Several calls fill userId from SpUtilHolder's stored USER_ID when
 * the caller omits it, so that value must be saved before those calls are made.
 */
package com.belrefen.repository.network.memberapi

import com.belrefen.common.util.SpUtilHolder
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.user.model.AddressListDTO
import com.belrefen.repository.network.user.model.ExchangePowerDo
import com.belrefen.repository.network.user.model.ExchangeResultDTO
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MemberService {

    /**
     * The userId default is evaluated at each call that omits it, so it reflects the current
     * stored USER_ID, or get's fallback when none is stored.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/setMemberExamObject")
    fun setMemberExamObject(@Field("examObject") examObject: String?, @Field(value = "userId") userId: String = SpUtilHolder.spUtil.get("USER_ID", "")): Observable<GkResponse<String>>

    /**
     * Reads the profile for the stored user unless the caller passes another userId.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/queryMemberInfo")
    fun queryMemberInfo(@Field("userId") userId: String = SpUtilHolder.spUtil.get("USER_ID", "")): Observable<GkResponse<UserInfoDTO>>

    /**
     * sex is a non-null Int and is always sent, while Retrofit drops a null birthday or
     * professionStatus from the form body.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/handleMemberUser")
    fun handleMemberUser(@Field("birthday") birthday: String?, @Field("professionStatus") professionStatus: String?,
                         @Field("sex") sex: Int, @Field("userId") userId: String = SpUtilHolder.spUtil.get("USER_ID", "")): Observable<GkResponse<UserInfoDTO>>

    /**
     * Null codes are dropped from the form body rather than sent as empty fields.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/handleMemberUserArea")
    fun setMemberUserArea(@Field("provinceCode") provinceCode: String?, @Field("cityCode") cityCode: String?,
                          @Field("areaCode") areaCode: String?, @Field("userId") userId: String = SpUtilHolder.spUtil.get("USER_ID", "")): Observable<GkResponse<String>>

    /**
     * Has no fields, so it is not form-encoded, and the whole area list comes back in one
     * response.
     */
    @POST("kb/api/memberUser/getGlobalAreaChina")
    fun queryGlobalAreaChina(): Observable<GkResponse<List<GlobalAreaResponse>>>

    /**
     * Retrofit omits a null pageNum, pageSize or income, so those parameters are left to the
     * server to handle.
     */
    @FormUrlEncoded
    @POST("gk-member/api/credit/queryCreditDetailsPageList")
    fun queryScorePage(@Field("pageNum") pageNum: Int?,
                       @Field("pageSize") pageSize: Int?, @Field("income") income: String?): Observable<GkResponse<List<ScoreItemDTO>>>

    /**
     * Takes the id of an item listed by queryExchangePowerList.
     */
    @FormUrlEncoded
    @POST("gk-member/api/exchangeCenter/exchangePower")
    fun exchangePower(@Field("exchangePowerId") exchangePowerId: String?): Observable<GkResponse<ExchangeResultDTO>>

    /**
     * Lives under the gk-schedule prefix, unlike the member endpoints around it.
     */
    @POST("gk-schedule/api/schedule/queryExamDataNew")
    fun queryOngoingExamData(): Observable<GkResponse<OngoingExamDataDTO>>

    /**
     * Returns the credit summary shown above the exchange list.
     */
    @POST("gk-member/api/exchangeCenter/initExchangeCenterPage")
    fun initExchangeCenter(): Observable<GkResponse<MyCreditInfoDTO>>

    /**
     * Paged with pageNum and pageSize, sent only when non-null.
     */
    @FormUrlEncoded
    @POST("gk-member/api/exchangeCenter/exchangeCenterPageList")
    fun queryExchangePowerList(@Field("pageNum") pageNum: Int?,
                               @Field("pageSize") pageSize: Int?): Observable<GkResponse<List<ExchangePowerDo>>>

    /**
     * Lists the user's own exchanges, paged like queryExchangePowerList.
     */
    @FormUrlEncoded
    @POST("gk-member/api/exchangeCenter/myExchangePage")
    fun queryMyExchangePage(@Field("pageNum") pageNum: Int?,
                            @Field("pageSize") pageSize: Int?): Observable<GkResponse<List<MyExchangeItemDTO>>>

    /**
     * One endpoint serves both create and edit through id. isDefault is sent as a String, not a
     * Boolean, and the trailing userId keeps its default when callers pass only the address
     * fields.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/handleMemberAdr")
    fun handleMemberAdr(@Field("id") id: String?,
                        @Field("provinceCode") provinceCode: String?,
                        @Field("cityCode") cityCode: String?,
                        @Field("areaCode") areaCode: String?,
                        @Field("adr") adr: String?,
                        @Field("phone") phone: String?,
                        @Field("postCode") postCode: String?,
                        @Field("linkName") linkName: String?,
                        @Field("isDefault") isDefault: String?, @Field("userId") userId: String = SpUtilHolder.spUtil.get("USER_ID", "")): Observable<GkResponse<String>>

    /**
     * Returns an AddressListDTO whose entries supply the id used by handleMemberAdr and
     * deleteAddress.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/queryMemberAdrList")
    fun queryMemberAddress(@Field("userId") userId: String = SpUtilHolder.spUtil.get("USER_ID", "")): Observable<GkResponse<AddressListDTO>>

    /**
     * Sends only the address id, with no userId field.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/deleteMemberAdr")
    fun deleteAddress(@Field("id") id: String?): Observable<GkResponse<String>>

    /**
     * Unlike handleMemberUser, no userId is sent.
     */
    @FormUrlEncoded
    @POST("kb/api/memberUser/updateUserInfo")
    fun updateUserInfo(@Field("nickName") nickName: String?, @Field("pictureUrl") pictureUrl: String?): Observable<GkResponse<String>>

    /**
     * The parameter is named appId in Kotlin but goes out under the form key appType, defaulting
     * to "android".
     */
    @FormUrlEncoded
    @POST("kb/api/appVersionManager/queryAppVersionManager")
    fun queryAppVersion(@Field("appType") appId: String = "android"): Observable<GkResponse<VersionInfoDTO>>

    @POST("gk-activity/api/activityBase/queryShareConfig")
    fun queryShareConfig(): Observable<GkResponse<InviteShareDTO>>

    /**
     * Loads the invitation page data, while queryShareConfig supplies the share content.
     */
    @POST("gk-activity/api/activityBase/initActivityPage")
    fun initInvitePage(): Observable<GkResponse<InviteInitDTO>>

    /**
     * Returns sign-in state, and signInImmediately performs the sign-in itself.
     */
    @POST("gk-member/api/signIn/queryUserSignIn")
    fun querySignInInfo(): Observable<GkResponse<UserSignInfoDTO>>

    /**
     * The payload is a Boolean result of the sign-in attempt.
     */
    @POST("gk-member/api/signIn/signInImmediately")
    fun signInImmediately(): Observable<GkResponse<Boolean>>

    @POST("gk-activity/api/activityBase/addFirstShareCredit")
    fun addFirstShareCredit(): Observable<GkResponse<String>>

    /**
     * Sends no user field, and the list comes back whole, without paging.
     */
    @POST("gk-activity/api/activityBase/queryInvitationsByUserId")
    fun queryInvitedList(): Observable<GkResponse<List<InvitedListDTO>>>

}
