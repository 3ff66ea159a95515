package com.belrefen.gkapp.ui.essay.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.essay.activity.EssayCorrectDetailsActivity
import com.belrefen.gkapp.ui.essay.adapter.EssayCorrectAdapter
import com.belrefen.gkapp.ui.picture.EssayCorrectItem
import com.belrefen.repository.network.api.EssayRepository
import javax.inject.Inject

/**
 * "My corrections": the user's submitted answers, newest first, each with its status, page by
 * page, and the correction chances left. A tap on an answer opens its correction.
 */
class EssayMyCorrectViewModel @Inject constructor(
    private val repository: EssayRepository
) : BaseViewModel() {

    val adapter = EssayCorrectAdapter()

    /** True when there is nothing to list (the empty view shows then). */
    val loading = ObservableBoolean(false)

    /** "N of M correction chances left". */
    val remaining = ObservableField<String>()

    private var page = 1

    override fun onCreate() {
        super.onCreate()
        adapter.setNormalClickListener {
            launcher.putExtra(KEY_COMMENT_ID, it).startActivity(EssayCorrectDetailsActivity::class.java)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
    }

    /** Reloads from the first page each time the tab shows, so a new answer is listed at once. */
    override fun onShown() {
        super.onShown()
        load(1)
        repository.getCheckResult().withLoadingOrMessage(false).subscribeOnCreate(this) {
            remaining.set(
                ResourceUtilHolder.resource.getFormattedString(R.string.essay_chances_left, it.remainingTimes, it.totalTimes)
            )
        }
    }

    private fun load(pageNum: Int) {
        repository.getCorrectList(pageNum, PAGE_SIZE).withLoadingOrMessage(pageNum == 1).subscribeOnCreate(this, {
            page = pageNum
            adapter.loadData(it.map { dto -> EssayCorrectItem(dto) }, pageNum == 1)
            if (it.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            loading.set(adapter.data.isEmpty())
        }, {
            adapter.loadMoreModule.loadMoreFail()
            loading.set(adapter.data.isEmpty())
        })
    }

    companion object {
        const val PAGE_SIZE = 10
        const val KEY_COMMENT_ID = "key_comment_id"
    }
}
