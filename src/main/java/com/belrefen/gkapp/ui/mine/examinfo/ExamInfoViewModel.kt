/*
 * Holds the exam-info profile screen's fields as observable strings. It loads them when the screen
 * is created and lets the user change each one through a picker. A picker saves the choice to the
 * server and only updates the shown field after that save succeeds. onCreate caches the area tree
 * and the test-point list, which the address and test-point pickers then use. Birthday, gender and
 * vocation are saved together through one updateBaseInfo call, so each of those pickers resends
 * the other two current values. Leaving the screen hands the exam place name back to the caller
 * under "EXAM_OBJECT".
 */
package com.belrefen.gkapp.ui.mine.examinfo

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.DateRangeFormatter as TimeUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.login.LoginStateManager
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.TestPointDTO
import com.belrefen.repository.network.user.model.GlobalAreaDTO
import javax.inject.Inject

class ExamInfoViewModel @Inject constructor(
    private val userService: UserRepository,
    private val testService: ExamRepository
) : BaseViewModel() {
    val examPlace = ObservableField<String>()
    val address = ObservableField<String>()
    val deliveryAddress = ObservableField<String>()
    val userBirthday = ObservableField<String>()
    val userGender = ObservableField<String>()
    val vocationState = ObservableField<String>()

    /**
     * The label the user selects here is passed to toSex when saving, so these labels are what the
     * server value is derived from.
     */
    private val genders = listOf(ResourceUtilHolder.getInstance().getString(
        R.string.gk_36a4908a5577), ResourceUtilHolder.getInstance().getString(
        R.string.gk_87c835a6b174))
    /**
     * The label the user selects here is converted with toProfessionStatus before it is sent.
     */
    private val vocationStates = listOf(ResourceUtilHolder.getInstance().getString(
        R.string.gk_35d9969dfa48), ResourceUtilHolder.getInstance().getString(
        R.string.gk_b5509be4c5c6), ResourceUtilHolder.getInstance().getString(
        R.string.gk_583e7924e9c5))

    /**
     * Stays null until getGlobalAreas emits in onCreate; until then onAddressClick opens no
     * picker.
     */
    private var globalAreaDTO: GlobalAreaDTO? = null
    /**
     * Filled either by onCreate or on demand by onTestPointClick.
     */
    private var testPlaceDTO: List<TestPointDTO>? = null

    /**
     * The field and LoginStateManager are updated only in onNext, so a failed updateExamPlace
     * request leaves the old exam place showing and stored.
     */
    private fun showTestPointDialog(list: List<TestPointDTO>) {
        launcher.showPicker(
            list,
            callback = { point, _, _ ->
                subscribeOnCreate(userService.updateExamPlace(point?.examId).withLoadingOrMessage(), this,
                    onNext = {
                        examPlace.set(point?.displayName)
                        LoginStateManager.saveExamInfo(point?.examId, point?.displayName)
                    })
            }
        )
    }

    /**
     * Returns the cached area tree, or null when it has not loaded yet, so the caller can tell
     * whether a picker was opened.
     */
    fun onAddressClick(): GlobalAreaDTO? {
        globalAreaDTO?.let {
            launcher.showPicker(it.item1, it.item2, it.item3, callback = { province, city, area ->
                subscribeOnCreate(
                    userService.updateArea(province?.areaCode, city?.areaCode, area?.areaCode)
                        .withLoadingOrMessage(false), this,
                    onNext = {
                        address.set("${province?.name}${city?.name}${area?.name}")
                    })
            })

        }
        return globalAreaDTO
    }

    /**
     * The chosen date is formatted as yyyy-MM-dd, so 5 March 1990 becomes "1990-03-05". It is sent
     * with the currently shown vocation and gender so those values are not overwritten.
     */
    fun showBirthdayPicker() {
        launcher.showDatePicker { date ->
            val birthday = TimeUtil.getInstance().format(date.time, "yyyy-MM-dd")
            subscribeOnCreate(
                userService.updateBaseInfo(birthday, CommonChangeUtil.getInstance().toProfessionStatus(
                    vocationState.get()), CommonChangeUtil.getInstance().toSex(userGender.get()))
                    .withLoadingOrMessage(false), this,
                onNext = { userBirthday.set(birthday) }
            )
        }
    }

    /**
     * A cached non-empty list opens the dialog at once. A null or empty cache triggers a fresh
     * query with a loading indicator, and its result replaces the cache before the dialog opens.
     */
    fun onTestPointClick() {
        testPlaceDTO?.let {
            if (it.isNotEmpty()) {
                showTestPointDialog(it)
                return
            }
        }

        subscribeOnCreate(testService.queryTestPoints().withLoadingOrMessage(false), this,
            onNext = {
                testPlaceDTO = it
                showTestPointDialog(it)
            })
    }

    /**
     * The birthday and vocation are resent exactly as currently shown; only userGender changes,
     * and only after the save succeeds.
     */
    fun showGenderPicker() {
        launcher.showPicker(genders, callback = { gender, _, _ ->
            subscribeOnCreate(userService.updateBaseInfo(
                userBirthday.get(), CommonChangeUtil.getInstance().toProfessionStatus(vocationState.get()),
                CommonChangeUtil.getInstance().toSex(gender)
            ).withLoadingOrMessage(false), this,
                onNext = {
                    userGender.set(gender)
                })
        })
    }

    /**
     * The birthday and gender are resent as shown; only vocationState changes, and only on
     * success.
     */
    fun showVocationPicker() {
        launcher.showPicker(vocationStates, callback = { workState, _, _ ->
            subscribeOnCreate(
                userService.updateBaseInfo(userBirthday.get(),
                    CommonChangeUtil.getInstance().toProfessionStatus(workState),
                    CommonChangeUtil.getInstance().toSex(userGender.get()))
                    .withLoadingOrMessage(false), this,
                onNext = {
                    vocationState.set(workState)
                })
        })

    }

    fun onSave() {
    }

    override fun onBackClick() {
        launcher.withData("EXAM_OBJECT", examPlace.get()).finish()
    }

    /**
     * Returns true to mark the back press as handled once the screen finishes with its result.
     */
    override fun onBackPress(): Boolean {
        launcher.withData("EXAM_OBJECT", examPlace.get()).finish()
        return true
    }

    /**
     * The three requests are independent. Only the user-info request shows loading and messages;
     * the two cache loads run silently.
     */
    override fun onCreate() {
        super.onCreate()
        subscribeOnCreate(userService.getGlobalAreas(), this, onNext = { globalAreaDTO = it })
        subscribeOnCreate(testService.queryTestPoints(), this, onNext = { testPlaceDTO = it })
        subscribeOnCreate(userService.getUserInfo().withLoadingOrMessage(), this,
            onNext = {
                userBirthday.set(it.birthday)
                examPlace.set(it.examObjectName)
                address.set("${it.provinceName ?: ""}${it.cityName ?: ""}${it.areaName ?: ""}")
                userGender.set(CommonChangeUtil.getInstance().toGender(it.sex))
                vocationState.set(CommonChangeUtil.getInstance().toVocationState(it.professionStatus))
            })
    }
}
