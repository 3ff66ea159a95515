/*
 * Wraps the LoginApi calls in RxJava streams and unwraps each GkResponse envelope through a small
 * mapper object. A status of 0 with a result emits that result. A status of 0 with no result
 * completes without an item, except for the String mappers, which emit "". Any other status
 * becomes a GkApiException. Every login method first makes sure an identity string is held in
 * gdSSId: if it is null or empty, it calls makeIdentity and then the login endpoint with the
 * stored value. Adverts are kept in a BehaviorSubject so later callers get the last list without a
 * new request.
 */
package com.belrefen.repository.network.login

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.account.model.AdvertDTO
import com.belrefen.repository.network.account.model.BannerDTO
import com.belrefen.repository.network.account.model.LoginDTO
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

class AccountRepository(var accountApiService: LoginApi) {

    /**
     * Holds the latest advert list pushed by getAdverts. hasValue stays false and value stays null
     * until the first list arrives.
     */
    private var advertSubject = BehaviorSubject.create<List<AdvertDTO>>()
    /**
     * Starts as "", which isNullOrEmpty treats as missing, so the first login of each instance
     * goes through makeIdentity.
     */
    private var gdSSId: String? = ""
    private object IdentifyCodeMapper :
        Function<GkResponse<String>, Observable<String>> {
        /**
         * status is a Double and is compared with 0.0. For example, status 0 with result "abc"
         * emits "abc", and status 3 emits an error carrying 3 and info.
         */
        override fun apply(it: GkResponse<String>): Observable<String> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            // This condition is always true, so a success with a null result emits "" rather than
            // completing empty. That keeps the login flatMap running after makeIdentity.
            if (String::class == String::class) Observable.just("")
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * doOnNext runs before the error conversion and the mapper, so gdSSId takes the result of
     * every response that arrives, including one with a non-zero status that the mapper then turns
     * into an error.
     */
    private fun makeIdentity(): Observable<String> {
        return accountApiService.makeIdentity()
                .doOnNext(Consumer {
                        gdSSId = it.result
                })
                .onErrorResumeNext(errorConverter())
                .flatMap(IdentifyCodeMapper)
        }


    //登录页广告尚未读取，或已读取的广告中有图片地址时返回 true
    fun hasAdvertContent(): Boolean {
        val adverts = advertSubject.value
        // any is false on an empty list, so an empty list returns false. A list with picUrl values
        // null and "a.png" returns true, and one whose picUrls are all null or "" returns false.
        return adverts == null || adverts.any { (it.picUrl.isNullOrEmpty()).not() }
    }



    /**
     * LoginDTO::class never equals String::class, so a status-0 response with a null result
     * completes with no onNext, and subscribers see only onComplete.
     */
    private object LoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

     /**
      * Same mapping as LoginResultMapper, used on the path that runs after makeIdentity.
      */
     private object IdentifiedLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * Both branches call loginByPwd with the same arguments; they differ only in whether an
     * identity request runs first.
     */
    fun loginWithPassword(phone: String, pwd: String, code: String): Observable<LoginDTO> {
        // The field is checked when this method is called, not when the result is subscribed. A
        // stream built before an earlier identify finished will still call makeIdentity again.
        return if (gdSSId.isNullOrEmpty()){
            // The lambda ignores the emitted identity string and reads the field, which
            // makeIdentity's doOnNext has already set. If the identity mapper errors or emits
            // nothing, loginByPwd is never called.
            makeIdentity().flatMap(Function {
                accountApiService.loginByPwd(phone, pwd, code, gdSSId)
                        .onErrorResumeNext(errorConverter())
                        .flatMap(IdentifiedLoginResultMapper)
            })
        } else {
           accountApiService.loginByPwd(phone, pwd, code, gdSSId)
                .onErrorResumeNext(errorConverter())
                .flatMap(LoginResultMapper)
        }

    }

    /**
     * 重置密码: the new password is saved under the SMS code sent to the phone, and the user is
     * logged in with it; the identity is fetched first as for the other logins.
     */
    fun resetPwdAndLogin(phone: String, pwd: String, code: String): Observable<LoginDTO> {
        // Same two-path layout as loginWithPassword, with gdSSId read inside the flatMap on the
        // identify path.
        return if (gdSSId.isNullOrEmpty()) {
            makeIdentity().flatMap(Function {
                accountApiService.loginAfterResetPwd(phone, pwd, code, gdSSId)
                        .onErrorResumeNext(errorConverter())
                        .flatMap(IdentifiedLoginResultMapper)
            })
        } else {
            accountApiService.loginAfterResetPwd(phone, pwd, code, gdSSId)
                    .onErrorResumeNext(errorConverter())
                    .flatMap(LoginResultMapper)
        }
    }

     private object PhoneLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

    private object IdentifiedPhoneLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * Uses the same loginBySms endpoint as loginWithOpenId, passing null for the fourth argument.
     * In this class, that argument is the only difference between the two.
     */
    fun loginWithPhoneCode(phone: String, code: String): Observable<LoginDTO> {
        return if (gdSSId.isNullOrEmpty()){
                // On this path, gdSSId is read after makeIdentity has stored its result, so the
                // request carries the new identity and not the empty value seen when the method
                // was called.
                makeIdentity().flatMap(Function {
                    accountApiService.loginBySms(phone, code, gdSSId, null)
                            .onErrorResumeNext(errorConverter())
                            .flatMap(IdentifiedPhoneLoginResultMapper)
                })

        } else {
            accountApiService.loginBySms(phone, code, gdSSId, null)
                    .onErrorResumeNext(errorConverter())
                    .flatMap(PhoneLoginResultMapper)
        }

    }

    private object OpenIdLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

    private object IdentifiedOpenIdLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * openId may be null, and it is passed through unchanged. With null, this builds the same
     * request as loginWithPhoneCode.
     */
    fun loginWithOpenId(phone: String, code: String, openId: String?): Observable<LoginDTO> {
        return if (gdSSId.isNullOrEmpty()){
                makeIdentity().flatMap(Function {
                    accountApiService.loginBySms(phone, code, gdSSId, openId)
                            .onErrorResumeNext(errorConverter())
                            .flatMap(IdentifiedOpenIdLoginResultMapper)
                })

        } else {
            accountApiService.loginBySms(phone, code, gdSSId, openId)
                    .onErrorResumeNext(errorConverter())
                    .flatMap(OpenIdLoginResultMapper)
        }

    }

    private object ThirdPartyLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

     private object IdentifiedThirdPartyLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

    /**
     * Sends only the possibly null openId and the identity to loginByWeChat. No phone or code is
     * involved.
     */
    fun loginWithThirdParty(openId: String?): Observable<LoginDTO> {
        return if (gdSSId.isNullOrEmpty()) {
            makeIdentity().flatMap(Function {
                accountApiService.loginByWeChat(openId, gdSSId)
                        .onErrorResumeNext(errorConverter())
                        .flatMap(IdentifiedThirdPartyLoginResultMapper)
            })
        } else {
            accountApiService.loginByWeChat(openId, gdSSId)
                    .onErrorResumeNext(errorConverter())
                    .flatMap(ThirdPartyLoginResultMapper)
        }
    }


    private object TokenLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

     private object IdentifiedTokenLoginResultMapper :
        Function<GkResponse<LoginDTO>, Observable<LoginDTO>> {
        override fun apply(it: GkResponse<LoginDTO>): Observable<LoginDTO> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (LoginDTO::class == String::class) Observable.just("" as LoginDTO)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }

    /**
     * Logs in with a single token through oneKeyLogin, using the same identify-first rule as the
     * other login methods.
     */
    fun loginWithToken(token: String): Observable<LoginDTO> {
        return if (gdSSId.isNullOrEmpty()) {
            makeIdentity().flatMap(Function {
                accountApiService.oneKeyLogin(token, gdSSId)
                        .onErrorResumeNext(errorConverter())
                        .flatMap(IdentifiedTokenLoginResultMapper)
            })
        } else {
           accountApiService.oneKeyLogin(token, gdSSId)
                    .onErrorResumeNext(errorConverter())
                    .flatMap(TokenLoginResultMapper)
        }
    }


    private object AdvertListMapper
        : Function<GkResponse<List<AdvertDTO>>, Observable<List<AdvertDTO>>> {
        override fun apply(it: GkResponse<List<AdvertDTO>>): Observable<List<AdvertDTO>> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            // List::class is not String::class, so a status-0 response with no list completes
            // empty. getAdverts then pushes nothing into advertSubject, hasValue stays false, and
            // the next call requests again.
            if (List::class == String::class) Observable.just("" as List<AdvertDTO>)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * With a cached value and no force flag, this returns the subject itself. That stream replays
     * the last list, never completes, and also delivers any list a later forced load pushes.
     * Otherwise it makes a new request whose items are copied into the subject. An error in that
     * request reaches only that subscriber and leaves the cached list as it was.
     */
    fun getAdverts(needForceLoad: Boolean = false): Observable<List<AdvertDTO>> {
        return if (advertSubject.hasValue() && needForceLoad.not()) {
            advertSubject
        } else {
            accountApiService.getAdvertList()
                    .onErrorResumeNext(errorConverter())
                    .flatMap(AdvertListMapper)
                    .doOnNext(Consumer {
                        advertSubject.onNext(
                                it
                        )
                    })
        }
    }


    private object BannerListMapper :
        Function<GkResponse<List<BannerDTO>>, Observable<List<BannerDTO>>> {
        override fun apply(it: GkResponse<List<BannerDTO>>): Observable<List<BannerDTO>> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (List::class == String::class) Observable.just("" as List<BannerDTO>)
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * Nothing is cached here, so each subscription to the returned stream makes a request for the
     * given position.
     */
    fun getBanners(bannerPosition: String): Observable<List<BannerDTO>> {
        return accountApiService.queryBannerList(bannerPosition)
                .onErrorResumeNext(errorConverter())
                .flatMap(BannerListMapper)
    }

    /**
     * Unlike the login mappers, a status-0 response with no result emits "", so subscribers to
     * sendSmsCode get an item even when the server returns no result.
     */
    private object SmsCodeMapper :
        Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> = if (it.status == 0.toDouble() && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.toDouble() && it.result == null) {
            if (String::class == String::class) Observable.just("")
            else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
    /**
     * The emitted string is the server's result, or "" when that is null. An error status reaches
     * the subscriber as a GkApiException after errorConverter has handled transport errors.
     */
    fun sendSmsCode(phone: String): Observable<String> {
        return accountApiService.sendMessage(phone)
                .onErrorResumeNext(errorConverter())
                .flatMap(SmsCodeMapper)
    }
}
