package com.belrefen.gkapp.ui.home.collect.paper

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.home.collect.CollectListType
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.response.CollectPaperRepository
import javax.inject.Inject

/**
 * The questions of one point of a collect list (PAGE_SOURCE, POINT_ID, QUERY_TYPE), a page at a
 * time: the next page loads when the last loaded question is shown. In the favourites the delete
 * button removes the question shown from them.
 */
class CollectPaperViewModel @Inject constructor(
    collectPaperRepository: CollectPaperRepository,
    private val collectListRepository: CollectRepository
) : TestAnalyticsViewModel(collectListRepository, collectPaperRepository) {

    private var pageSource: CollectListType? = null
    private var queryType = ""
    private var pageNum = 1
    private var hasMore = true

    override fun onCreate() {
        pageSource = arguments.getSerializable("PAGE_SOURCE") as? CollectListType
        queryType = arguments("QUERY_TYPE")
        showDeleteImg.set(pageSource == CollectListType.COLLECT_LIST)
        super.onCreate()
    }

    override fun loadQuestions() {
        val source = pageSource ?: return
        hasMore = false
        collectListRepository.getQuestionPage(pageNum, PAGE_SIZE, pointId, QuestionCache.tmpExamId, queryType, source.value)
            .withLoadingOrMessage(pageNum == 1)
            .subscribeOnCreate(this, {
                hasMore = it.size >= PAGE_SIZE
                pageNum++
                addQuestions(it)
            })
    }

    override fun onPageChanged(index: Int, count: Int?, isScroll: Boolean) {
        super.onPageChanged(index, count, isScroll)
        if (hasMore && index >= pageData.size - 1) loadQuestions()
    }

    // 删除收藏: the question shown leaves the favourites and these pages; none left closes them.
    override fun onEmptyHook() {
        val question = pageData.getOrNull(currentItem.get()) ?: return
        collectListRepository.deleteCollect(question.questionId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                pageData.remove(question)
                if (pageData.isEmpty()) {
                    launcher.finish()
                    return@subscribeOnCreate
                }
                QuestionCache.setQuestionList(pageData)
                questionsCallback?.invoke(pageData)
                onPageChanged(minOf(currentItem.get(), pageData.size - 1), pageData.size, false)
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
