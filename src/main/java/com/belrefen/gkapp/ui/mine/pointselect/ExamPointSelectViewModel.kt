package com.belrefen.gkapp.ui.mine.pointselect

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.login.ExamChoiceStore
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.TestPointDTO
import javax.inject.Inject

/**
 * The exams to choose from (ExamRepository.queryTestPoints); the action saves the chosen one on the
 * user (UserRepository.updateExamPlace) and then keeps it as the app's exam.
 */
class ExamPointSelectViewModel @Inject constructor(
    private val pointRepository: ExamRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {
    private var selectedData: TestPointDTO? = null
    val title = "请选择一个<font color='#FF9F15'>备考目标地区</font>"
    val adapter = ExamPointSelectAdapter {
        selectedData = it
    }

    fun onActionClick() {
        // selectedData may still be null here, in which case a null exam id is sent.
        userRepository.updateExamPlace(selectedData?.examId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                // The local choice is written only after the server save succeeds.
                ExamChoiceStore.instance.save(selectedData?.examId, selectedData?.displayName)
                launcher.finish()
            })
    }

    override fun onCreate() {
        super.onCreate()
        pointRepository.queryTestPoints()
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                // Preselects the first exam, so submitting without tapping saves it; an empty
                // list leaves the selection null.
                selectedData = it.getOrNull(0)
                adapter.setList(it.mapIndexed { index, dto -> PointSelectItemViewModel(dto, index == 0) })
            })
    }
}
