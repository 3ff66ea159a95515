package com.belrefen.gkapp.ui.subject.collect

import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.home.collect.CollectListType
import com.belrefen.gkapp.ui.home.collect.PaperCollectListActivity
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import javax.inject.Inject

/**
 * 试卷收藏: the user's favourite questions and wrong questions of the chosen exam, each with its
 * question count; a click opens its list by exam point (PaperCollectListActivity).
 */
class PaperCollectViewModel @Inject constructor(
    private val collectService: CollectRepository
) : BaseViewModel() {

    val collectCount = ObservableInt()
    val wrongCount = ObservableInt()

    // Counted again each time the screen shows, so favourites removed in a paper are gone here.
    override fun onShown() {
        super.onShown()
        // Counted only for a signed-in user; a click on an entry asks for the login.
        val loggedIn: Boolean = SpUtilHolder.spUtil["LOGIN_STATE"]
        if (!loggedIn) return
        val examId = SpUtilHolder.spUtil.preferences?.getString("EXAM_ID", "") ?: ""
        collectService.getCollectList(examId, "").withLoadingOrMessage(false)
            .subscribeOnCreate(this, { collectCount.set(count(it)) })
        collectService.getWrongList(examId, "").withLoadingOrMessage(false)
            .subscribeOnCreate(this, { wrongCount.set(count(it)) })
    }

    // The top-level points hold the totals of their children.
    private fun count(points: List<CollectQuestionDTO>) = points.sumOf { it.wrongQuestionTotal }

    fun openCollects() = openList(CollectListType.COLLECT_LIST)

    fun openWrongs() = openList(CollectListType.WRONG_LIST)

    private fun openList(type: CollectListType) {
        if (login()) {
            launcher.putExtras("PAGE_SOURCE", type).startActivity(PaperCollectListActivity::class.java)
        }
    }
}
