package com.belrefen.gkapp.ui.mine.score

import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * One tab of 积分明细: the credit record, latest first, page by page: all of it, what was earned
 * (income "Y") or what was spent ("N").
 */
class ScoreDetailListViewModel @Inject constructor(private val scoreRepository: UserRepository) : BasePagingViewModel() {

    val adapter = ScoreItemAdapter()

    /** The tab's filter, set by its fragment before the list loads. */
    var income: String = ""

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    override fun loadData() {
        scoreRepository.getScoreItems(page, pageSize, income)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this, { if (page == 1) adapter.setList(it) else adapter.addData(it) })
    }

    /** The list's end reached: the next page. */
    fun reload() = loadMore()
}
