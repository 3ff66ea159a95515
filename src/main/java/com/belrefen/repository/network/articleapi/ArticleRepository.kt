/*
 * Wraps each article endpoint of ArticleApiService in an RxJava stream that first passes upstream
 * failures through errorConverter and then flat-maps the GkResponse envelope through a
 * per-endpoint mapper object. The mappers are stateless singletons shared by every call, and each
 * turns a status of exactly 0.0 into the payload and any other status into a GkApiException built
 * from the status and info.
 */
package com.belrefen.repository.network.articleapi

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.article.model.ArticleDetailDTO
import com.belrefen.repository.network.article.model.ArticleListDTO
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Holds no state beyond the injected service, and every method appends the same two operators in
 * the same order to the service stream.
 */
class ArticleRepository @Inject constructor(private val articleApiService: ArticleApiService) {
    /**
     * errorConverter sits before flatMap, so it sees only failures of the service call itself; a
     * GkApiException raised by a mapper comes later in the chain and does not pass through it.
     */
    fun getArticleNote(articleId: String?, userId: String?): Observable<String> {
        return articleApiService.getArticleNote(articleId, userId).onErrorResumeNext(errorConverter()).flatMap(ArticleNoteMapper)
    }

    fun getArticleContent(articleId: String?, userId: String?): Observable<String> {
        return articleApiService.getArticleContent(articleId, userId).onErrorResumeNext(errorConverter()).flatMap(ArticleContentMapper)
    }

    fun getArticleDetail(articleId: String?, userId: String?): Observable<ArticleDetailDTO> {
        return articleApiService.getArticleDetail(articleId, userId).onErrorResumeNext(errorConverter()).flatMap(ArticleDetailMapper)
    }

    /**
     * pageNum and pageSize go to the service unchanged, including null, because the repository
     * does no paging arithmetic of its own.
     */
    fun getArticleList(pageNum: Int?, pageSize: Int?, userId: String?): Observable<List<ArticleListDTO>> {
        return articleApiService.getArticleList(pageNum, pageSize, userId).onErrorResumeNext(errorConverter()).flatMap(ArticleListMapper)
    }

    fun saveNote(articleId: String?, notes: String?, userId: String?): Observable<String> {
        return articleApiService.saveNote(articleId, notes, userId).onErrorResumeNext(errorConverter()).flatMap(SaveNoteMapper)
    }

    fun isTaskFinished(articleId: String?, taskId: String?): Observable<Boolean> {
        return articleApiService.isTaskFinished(articleId, taskId).onErrorResumeNext(errorConverter()).flatMap(BooleanResultMapper)
    }

    // Each mapper emits the result on status 0; a missing result gives "" for String results and nothing otherwise;
    // any other status becomes a GkApiException.
    private object ArticleNoteMapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {
            // status is a Double, so the check is an exact match: 0.0 succeeds, while a status
            // such as 1.0 or -1.0 falls to the error branch even when a result is present.
            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if (it.status == 0.0 && it.result == null) {
                // The class check is true for String, so a status-0 response with no result emits
                // "" and subscribers still receive one item.
                if (String::class == String::class) Observable.just("") else Observable.empty()
            } else Observable.error(GkApiException(it.status, it.info))
        }
    }

    private object ArticleContentMapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {

            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if (it.status == 0.0 && it.result == null) {
                if (String::class == String::class) Observable.just<String>("") else Observable.empty()
            } else Observable.error(GkApiException(it.status, it.info))
        }
    }

    private object ArticleDetailMapper : Function<GkResponse<ArticleDetailDTO>, Observable<ArticleDetailDTO>> {
        override fun apply(it: GkResponse<ArticleDetailDTO>): Observable<ArticleDetailDTO> {
            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if (it.status == 0.0 && it.result == null) {
                // ArticleDetailDTO is not String, so the cast is never reached; a status-0
                // response without a result completes the stream with no item, and callers waiting
                // for a detail get only onComplete.
                if (ArticleDetailDTO::class == String::class) Observable.just("" as ArticleDetailDTO) else Observable.empty()
            } else Observable.error(GkApiException(it.status, it.info))
        }

    }

    private object ArticleListMapper : Function<GkResponse<List<ArticleListDTO>>, Observable<List<ArticleListDTO>>> {
        override fun apply(it: GkResponse<List<ArticleListDTO>>): Observable<List<ArticleListDTO>> {

            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if (it.status == 0.0 && it.result == null) {
                // With a null list the stream completes without emitting, so an empty page arrives
                // as no emission rather than as an empty list.
                if (List::class == String::class) Observable.just("" as List<ArticleListDTO>) else Observable.empty()
            } else Observable.error(GkApiException(it.status, it.info))
        }
    }

    private object SaveNoteMapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {

            // A save that succeeds with a null result still emits "" here, so any emission from
            // saveNote means status 0.
            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if (it.status == 0.0 && it.result == null) {
                if (String::class == String::class) Observable.just("") else Observable.empty()
            } else Observable.error(GkApiException(it.status, it.info))
        }
    }

    private object BooleanResultMapper : Function<GkResponse<Boolean>, Observable<Boolean>> {
        override fun apply(it: GkResponse<Boolean>): Observable<Boolean> {

            return if (it.status == 0.0 && it.result != null) {
                Observable.just(it.result)
            } else if (it.status == 0.0 && it.result == null) {
                // Boolean never equals String, so a status-0 reply without a result yields no
                // item, and isTaskFinished then completes without giving the caller true or false.
                if (Boolean::class == String::class) Observable.just("" as Boolean) else Observable.empty()
            } else Observable.error(GkApiException(it.status, it.info))
        }
    }
}
