/*
 * Lists essay subjects and handles taps on them. onShown reads the solved question ids from
 * preferences, fetches the subjects and fills the adapter, flagging the solved ones. onShown must
 * run before any click, because it is what sets the solved list. Tapping a solved subject sends
 * index 0 over the event bus; any other subject opens the material screen for its question.
 */
package com.belrefen.gkapp.ui.essay.viewmodel

import androidx.databinding.ObservableBoolean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.essay.activity.EssayMaterialActivity
import com.belrefen.gkapp.ui.essay.adapter.SubjectSelectAdapter
import com.belrefen.gkapp.ui.picture.SubjectItem
import com.belrefen.repository.network.api.EssayRepository

import android.view.View

import javax.inject.Inject

class SelectSubjectFragmentViewModel @Inject constructor(
    private val essayRepositoryService: EssayRepository,
) : BaseViewModel(),
    OnItemClickListener {
    companion object {
        /**
         * Preferences key holding the solved question ids, joined by commas.
         */
        const val CACHE_ESSAY_SOLVE = "CACHE_ESSAY_SOLVE"
    }

    /**
     * Solved question ids, rebuilt on every onShown; reading it before the first onShown throws
     * because it is lateinit.
     */
    private lateinit var solveQuestion: List<String>
    val adapter = SubjectSelectAdapter()
    val showEmptyView = ObservableBoolean(false)

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data[position].let {
            // Each item is cast to SubjectItem, and its question id is checked against the cached
            // solved list.
            val haveSolve = solveQuestion.contains((it as SubjectItem).data.questionId)
            if (haveSolve) {
                // 保存事件值并通知已注册的订阅者
                val index = 0
                // The index is kept as a sticky event for later readers, then passed to every
                // current subscriber under the same key.
                RxBusRegistry.stickyEvents["KEY_SET_CURRENT_INDEX_THREE"] = index
                RxBusRegistry.subscribers["KEY_SET_CURRENT_INDEX_THREE"]
                    ?.map { subscriber -> subscriber as? (Int) -> Unit }
                    ?.forEach { subscriber -> subscriber?.invoke(index) }
                return
            }
            // An unsolved question opens the material screen with its question id as an extra.
            launcher.putExtra("key_question_id", it.data.questionId)
                .startActivity(EssayMaterialActivity::class.java)
        }
    }

    override fun onShown() {
        super.onShown()
        val solveCache =
            SpUtilHolder.spUtil.preferences?.getString(CACHE_ESSAY_SOLVE, "") as String
        // For example, a cache of "a,b" yields ["a", "b"].
        solveQuestion = solveCache.split(",")
        essayRepositoryService.getSubjects().withLoadingOrMessage().subscribeOnCreate(this) {
            // A null or empty subject list shows the empty view and leaves the adapter unchanged.
            if (it.subjectInfos.isNullOrEmpty()) {
                showEmptyView.set(true)
                return@subscribeOnCreate
            }
            val subjects = it.subjectInfos!!.map {
                SubjectItem(
                    it,
                    solveQuestion.contains(it.questionId),
                    ResourceUtilHolder.resource.getString(R.string.gk_f645df1c2150)
                )
            }
            adapter.setList(subjects)
        }
        adapter.notifyDataSetChanged()
    }


}
