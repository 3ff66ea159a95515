/*
 * Loads an exam's ranking for one paper and site and exposes it to data binding: the current
 * user's own avatar, name, score and rank, a podium of up to three leaders, and the remaining
 * entries in a paged list adapter. onCreate reads the paper and site ids, then starts the
 * user-info request and the first rank-list request. Each later page is requested through
 * loadMore, which advances the shared page counter. On the first page the top three are taken off
 * the front of the result, and tied grades share a medal icon.
 */
package com.belrefen.gkapp.ui.exam.rank

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.client.ApiRepository
import com.belrefen.repository.network.exam.model.ExamRankDTO
import com.belrefen.repository.network.exam.model.ExamRankUserInfo
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * @desc: 1、与排名相关的有3项内容需要展示。
 *           第一名、第二名、第三名、自己的排名信息、续多排名信息（最多每页15，需要分页、上拉加载）
 *           这些展示内容合并在一页中。
 * Notes:
 *       1、注意可能出现多个同分情形，需要进行区分展示
 */
class ExamRankViewModel @Inject constructor(
    private val examRepositoryService: ApiRepository,
) : BaseViewModel() {

    /**
     * One-based page counter shared by both requests; only loadMore advances it.
     */
    private var pageNumber = 1
    /**
     * Cleared when a page comes back shorter than PAGE_SIZE or a request fails, which stops
     * further loadMore calls.
     */
    private var canLoadMore = true

    private lateinit var paperId: String
    private lateinit var siteId: String
    /**
     * Read once from preferences with an empty default and sent with every request.
     */
    private var userId: String? = SpUtilHolder.spUtil.get("USER_ID", "")

    val avatar = ObservableField<String>()
    val userName = ObservableField<String>()
    val score = ObservableField<String>()
    val rank = ObservableField<String>()

    val first = ObservableField<ExamRankDTO>()
    val second = ObservableField<ExamRankDTO>()
    val third = ObservableField<ExamRankDTO>()

    /**
     * Set on a first page with fewer than three entries, so the podium is hidden and every entry
     * stays in the list.
     */
    val hideTopRank: ObservableBoolean = ObservableBoolean()
    val firstIcon: ObservableInt = ObservableInt()
    val secondIcon: ObservableInt = ObservableInt()
    val thirdIcon: ObservableInt = ObservableInt()

    //排行信息列表
    val adapter: ExamRankAdapter = ExamRankAdapter()


    companion object {
        const val PAGE_SIZE = 15
    }

    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()


        // Both ids must be assigned before the loads below, since they are lateinit and read by
        // the requests.
        paperId = arguments("PAPER_ID")
        siteId = arguments("SITE_ID")
        hideTopRank.set(false)
        loadUserInfo()
        loadRankList()
    }

    private fun hasRankItems(rankList: ArrayList<ExamRankDTO>?): Boolean {
        return !rankList.isNullOrEmpty() && rankList.size > 0
    }

    private fun loadRankList() {
        examRepositoryService.getExamRankList(paperId, siteId, userId, pageNumber, PAGE_SIZE)
            .withLoadingOrMessage()
            .subscribeOnCreate(viewModel = this, onSuccess = {
                if (it.isEmpty()) {
                    return@subscribeOnCreate
                } else {
                    // The removeAt calls below take podium entries off this same list, so only
                    // what remains reaches the adapter.
                    it as ArrayList<ExamRankDTO>
                    // A full page of 15 means another page may exist; 14 or fewer ends paging.
                    canLoadMore = (it.size >= PAGE_SIZE)
                    if (pageNumber == 1 && it.size < 3) {
                        hideTopRank.set(true)
                    } else if (pageNumber == 1) {
                        if (hasRankItems(it)) {
                            first.set(it.removeAt(0))
                            firstIcon.set(R.mipmap.ic_rank_number_one)
                        }
                        if (hasRankItems(it)) {
                            second.set(it.removeAt(0))
                            // A tie copies the previous icon: grades 90, 90, 85 give icons one,
                            // one, three.
                            if (first.get()?.grade == second.get()?.grade) {
                                secondIcon.set(firstIcon.get())
                            } else {
                                secondIcon.set(R.mipmap.ic_rank_number_two)
                            }
                        }
                        if (hasRankItems(it)) {
                            third.set(it.removeAt(0))
                            // This compares against second, so ties chain: three equal grades all
                            // show icon one.
                            if (second.get()?.grade == third.get()?.grade) {
                                thirdIcon.set(secondIcon.get())
                            } else {
                                thirdIcon.set(R.mipmap.ic_rank_number_three)
                            }
                        }
                    }
                    // Later pages skip the podium block and are appended whole.
                    adapter.data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }, onError = {
                canLoadMore = false
            })
    }


    private fun loadUserInfo() {
        examRepositoryService
            .getExamRankUserInfo(paperId, siteId, userId, pageNumber, PAGE_SIZE)
            .subscribeOnCreate(viewModel = this, onSuccess = { it: ExamRankUserInfo ->
                avatar.set(it.avatarPath)
                userName.set(it.userName)
                score.set(it.grade)
                rank.set(it.ranking)
            })
    }


    /**
     * Page size is fixed, so each call asks for the next 15 entries.
     */
    fun loadMore() {
        if (canLoadMore) {
            pageNumber++
            loadRankList()
        }
    }

}
