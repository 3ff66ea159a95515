package com.belrefen.gkapp.ui.essay.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.essay.adapter.EssayMaterialAdapter
import com.belrefen.gkapp.ui.essay.bean.EssayTabItem
import com.belrefen.gkapp.ui.essay.data.AnswerSubjectData
import com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem
import com.google.android.material.tabs.TabLayout
import com.belrefen.repository.network.api.EssayRepository
import javax.inject.Inject

/**
 * A subject's material (extra key_question_id): the question and each material as a header and
 * its text, with a tab per section; the action button answers the question while correction
 * chances are left (its colour says whether any are).
 */
class EssayMaterialViewModel @Inject constructor(
    val answerSubjectViewModel: AnswerSubjectViewModel,
    private val repository: EssayRepository
) : BaseViewModel() {

    val adapter = EssayMaterialAdapter()

    /** True once the material is shown (the tabs show then). */
    val loading = ObservableBoolean(false)
    val tabMode = ObservableInt(TabLayout.MODE_FIXED)
    val tabItems = ObservableField<List<EssayTabItem>>(emptyList())
    val buttonColor = ObservableInt(R.color.color_theme)

    /** Correction chances left; -1 until known. */
    var remainingTimes = -1
        private set

    val questionId get() = arguments("key_question_id")

    override fun onCreate() {
        super.onCreate()
        load()
    }

    override fun onShown() {
        super.onShown()
        repository.getCheckResult().withLoadingOrMessage(false).subscribeOnCreate(this) {
            remainingTimes = it.remainingTimes
            buttonColor.set(if (it.remainingTimes > 0) R.color.color_theme else R.color.color_CCCCCC)
        }
    }

    private fun load() {
        repository.getMaterial(questionId).withLoadingOrMessage().subscribeOnCreate(this) { dto ->
            val res = ResourceUtilHolder.resource
            val rows = ArrayList<EssayMaterialHeaderItem>()
            val tabs = ArrayList<EssayTabItem>()
            tabs.add(EssayTabItem(res.getString(R.string.essay_question), rows.size))
            rows.add(EssayMaterialHeaderItem(true, res.getFormattedString(R.string.essay_question_title, dto.subjectName ?: "", dto.score ?: "")))
            rows.add(EssayMaterialHeaderItem(false, dto.question))
            dto.materials.orEmpty().forEach {
                tabs.add(EssayTabItem(it.title, rows.size))
                rows.add(EssayMaterialHeaderItem(true, it.title))
                rows.add(EssayMaterialHeaderItem(false, it.content))
            }
            tabMode.set(if (tabs.size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED)
            tabItems.set(tabs)
            adapter.setList(rows)
            loading.set(true)
        }
    }

    /** The action button: loads the material again if it failed, else answers the question. */
    fun reload() {
        if (!loading.get()) {
            load()
        } else if (remainingTimes == 0) {
            toastUtil.showToast(ResourceUtilHolder.resource.getString(R.string.essay_no_chances))
        } else if (login()) {
            answerSubjectViewModel.show(AnswerSubjectData(questionId))
        }
    }
}
