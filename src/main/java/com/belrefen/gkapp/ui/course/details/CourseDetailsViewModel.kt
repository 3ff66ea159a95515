package com.belrefen.gkapp.ui.course.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.common.adapter.RecyclerAdapter
import com.belrefen.gkapp.ui.course.details.member.CourseMemberBuyViewModel
import com.belrefen.gkapp.ui.course.details.model.TeacherSynopsisViewModel
import com.belrefen.gkapp.ui.course.details.model.CourseInfoViewModel
import com.belrefen.gkapp.ui.course.details.style.GreyStyle
import com.belrefen.gkapp.ui.course.details.style.PlainStyle
import com.belrefen.gkapp.ui.course.details.style.ThemeOutlineStyle
import com.belrefen.gkapp.ui.course.details.style.ThemeStyle
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity
import com.belrefen.gkapp.ui.mine.course.CourseItemViewModel
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity
import com.belrefen.repository.network.course.api.CourseRepository
import com.belrefen.repository.network.course.model.CourseDetailsDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 课程详情: a course's name, teachers, sale line and button (CourseInfoViewModel), with its
 * introduction and teachers handed to the tabs. The button does what it shows: start learning a
 * course the user has, enrol in a free one (a sign-up, then the teacher's group is offered), buy a paid one (the member-buy choice, then
 * the order page), or, before the sale opens, switch the sale reminder on or off.
 */
class CourseDetailsViewModel @Inject constructor(
    private val memberBuyViewModel: CourseMemberBuyViewModel,
    private val repository: CourseRepository
) : BaseViewModel() {

    val courseInfo = ObservableField<CourseInfoViewModel>()
    /** The sale reminder is on. */
    val isFavorite = ObservableBoolean()
    /** The teachers' avatars (item_teacher_avatar, variable 5). */
    val adapter = RecyclerAdapter(R.layout.item_teacher_avatar, 5)
    val title = ObservableField<String>()
    val name = ObservableField<String>()
    val tip = ObservableField<String>()
    val status = ObservableField<String>()
    val loading = ObservableBoolean(true)

    var details: CourseDetailsDTO? = null
        private set

    init {
        addSubViewModel(memberBuyViewModel)
    }

    val memberBuy get() = memberBuyViewModel

    private val courseId get() = arguments("COURSE_ID")

    /** A VIP course (opened from the VIP course list): members have it, anyone else opens VIP. */
    private val vipWatchCourse get() = arguments.getBoolean("KEY_VIP_WATCH_COURSE")

    override fun onShown() {
        super.onShown()
        load()
    }

    fun load() {
        repository.getCourseDetails(courseId, SpUtilHolder.spUtil.sharedPreferences?.getString("USER_ID", ""))
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage(details == null)
            .subscribeOnCreate(this, { show(it) })
    }

    private fun show(dto: CourseDetailsDTO) {
        details = dto
        val info = CourseInfoViewModel(dto, launcher, vipWatchCourse)
        courseInfo.set(info)
        title.set(dto.courseName)
        name.set(dto.teacherVoList?.mapNotNull { it.name }?.joinToString("、"))
        tip.set(listOfNotNull(info.classInfo.get()?.getText(), info.classInfo.get()?.getSubText()).joinToString("\n"))
        status.set(info.text.get())
        isFavorite.set(dto.notifySales)
        adapter.setItems(dto.teacherVoList?.map { CourseItemViewModel(it.profile_photo, it.name) })
        // What the synopsis and teacher tabs show.
        getRxBus().post(KEY_SYNOPSIS, dto.introduction ?: "")
        RxBusRegistry.stickyData["COURSE_TEACHER_SOURCE"] = dto.teacherVoList?.map { TeacherSynopsisViewModel(it) }
        loading.set(false)
    }

    /** The button, by the state it shows. */
    fun onPrimaryClick() {
        val dto = details ?: return
        if (!login()) {
            return
        }
        if (vipWatchCourse && !SpUtilHolder.spUtil.get<Boolean>("IS_VIP")) {
            launcher.startActivity(VipOpenActivity::class.java)
            return
        }
        when (courseInfo.get()?.button?.get()) {
            is ThemeStyle -> play(dto)
            is ThemeOutlineStyle -> if (dto.courseType == TYPE_FREE) signUp(dto) else memberBuyViewModel.show(dto)
            is GreyStyle -> toastUtil.show(R.string.course_sold_out)
            is PlainStyle -> if (beforeSale(dto)) toggleReminder(dto) else toastUtil.show(R.string.course_sale_closed)
            else -> Unit
        }
    }

    private fun play(dto: CourseDetailsDTO) {
        launcher.putExtras(
            "COURSE_ID", dto.courseId,
            "LESSON_ID", dto.gotoClass?.lessonId,
            "COURSE_NAME", dto.courseName
        ).startActivity(PlayCourseActivity::class.java)
    }

    /** A free course is had by signing up; the page then shows it as the user's. */
    private fun signUp(dto: CourseDetailsDTO) {
        repository.setCourseEnabled(dto.courseId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                toastUtil.show(R.string.course_signed_up)
                load()
                // Signed up: the teacher's group is offered next.
                launcher.startActivity(ConnectionTeacherActivity::class.java)
            })
    }

    private fun toggleReminder(dto: CourseDetailsDTO) {
        repository.updateCourseStatus(dto.courseId, dto.goodsId, !isFavorite.get(), SpUtilHolder.spUtil.sharedPreferences?.getString("USER_ID", ""))
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                isFavorite.set(it)
                toastUtil.show(if (it) R.string.course_reminder_on else R.string.course_reminder_off)
            })
    }

    private fun beforeSale(dto: CourseDetailsDTO) =
        System.currentTimeMillis() / 1000 < TimeUtilHolder.timeUtil.dateToSeconds(dto.sales.startDateTime, "yyyy-MM-dd HH:mm:ss")

    companion object {
        const val TYPE_FREE = "FREE"
        const val KEY_SYNOPSIS = "COURSE_SYNOPSIS_SOURCE"
    }
}
