/*
 * Backs a picker of exam places: onCreate loads the places into the adapter, the adapter's click
 * callback records the chosen place, and submitSelection sends that place's id to the user
 * service, then stores its id and display name in ExamChoiceStore.
 */
package com.belrefen.gkapp.ui.exam.pointselect

import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.login.ExamChoiceStore
import com.belrefen.repository.network.exam.ExamService
import com.belrefen.repository.network.exam.model.ExamPlaceDTO
import com.belrefen.repository.network.user.UserService
import lib.core.ext.applySchedulers
import com.belrefen.common.subscribeOnCreate as subscribeIn
import javax.inject.Inject

class ExamPointSelectViewModel @Inject constructor(
        private val examService: ExamService,
        private val userService: UserService
) : BaseViewModel() {
    private var selectedData: ExamPlaceDTO? = null
    val title = "请选择一个<font color='#FF9F15'>备考目标地区</font>"
    val adapter = ExamPointAdapter {
        selectedData = it
    }

    fun submitSelection() {
        userService.saveExam(selectedData?.examId)
                .applySchedulers()
                .subscribeIn(this, {
                    // ExamChoiceStore is written only after the save emits, with a null id and
                    // name if nothing was selected.
                    loading().dismiss()
                    ExamChoiceStore.instance.save(
                            selectedData?.examId,
                            selectedData?.displayName
                    )
                })
    }

    override fun onCreate() {
        super.onCreate()
        examService.getExamPlaces()
                .subscribeIn(this, {
                    // Preselects the first place so submitting without a tap still sends an id; an
                    // empty list leaves the selection null.
                    selectedData = it.getOrNull(0)
                    adapter.setItems(it.mapIndexed { index, dto ->
                        ExamPointItem(index, dto)
                    })
                })
    }
}
