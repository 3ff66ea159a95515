/*
 * Shows one tab of paged VIP recorded courses. onCreate reads the tab's type from the screen
 * arguments, wires the row clicks and starts the first load. loadData requests a page filtered by
 * that type. Page 1 replaces the adapter's rows and later pages append to them. Clicks send
 * members to playback and everyone else to course details.
 */
package com.belrefen.gkapp.ui.vip.course

import com.belrefen.common.ListUtils
import com.belrefen.common.ObservableUtils
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity
import com.belrefen.repository.network.api.VipApi
import com.belrefen.repository.network.vip.model.OnlineCourseTypeDTO
import com.belrefen.repository.network.vip.model.VipCourseDataDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.UnsupportedEncodingException
import javax.inject.Inject

class VipCourseListViewModel @Inject constructor(
private val vipService: VipApi
) : BasePagingViewModel() {

    /**
     * Starts as INTRO_TYPE and is replaced in onCreate by the tab's childCode. loadData sends it
     * as the type filter, so it must be set before the first load.
     */
    private var courseType = INTRO_TYPE

    companion object {
        const val INTRO_TYPE = "memberRecordingIntro"

        const val STRENGTHEN_TYPE = "memberRecordingStrengthen"

        /**
         * 跳转模块传入 key
         */
        const val COURSE_TYPE_KEY = "COURSE_TYPE"
    }

    val adapter = VipCourseAdapter()

    override fun isListEmpty(): Boolean = ListUtils.isEmpty(adapter)


    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()
        // Tapping the start view and tapping the whole row both open the same course.
        adapter.addChildClickViewIds(R.id.tv_start)
        adapter.setOnItemChildClickListener { _, _, position ->
            jumpToCourse(adapter.data[position])
        }
        adapter.setOnItemClickListener { _, _, position ->
            jumpToCourse(adapter.data[position])
        }
        // The cast throws if the argument is missing or is not an OnlineCourseTypeDTO. A null
        // childCode falls back to INTRO_TYPE.
        courseType = (arguments[COURSE_TYPE_KEY] as OnlineCourseTypeDTO).childCode ?: INTRO_TYPE
        // The rows' tag (Recommended or Advanced) follows the tab's type.
        adapter.setEntryLevel(courseType == INTRO_TYPE)
        loadData()
    }


    private fun jumpToCourse(course: VipCourseDataDTO) {
        // Nothing opens unless login() returns true.
        if (login()) {
            // 会员直接播放，否则进入课程详情
            if (SpUtilHolder.spUtil.get<Boolean>("IS_VIP")) {
                // The lesson id is read from gotoClass and is null when gotoClass is null.
                launcher
                    .withData(
                        "COURSE_ID", course.courseId,
                        "LESSON_ID", course.gotoClass?.lessonId,
                        "COURSE_NAME", course.courseName
                    )
                    .startActivity(PlayCourseActivity::class.java)
            } else {
                launcher.withData("COURSE_ID", course.courseId, "KEY_VIP_WATCH_COURSE", true)
                    .startActivity(CourseDetailsActivity::class.java)
            }
        }
    }


    override fun loadData() {
        // The loading indicator is requested only while the adapter is empty, so fetching later
        // pages shows none. The page and error handlers run on the main thread before the result
        // callback.
        ObservableUtils.subscribe(
            ObservableUtils
                .withLoading(
                    vipService.getVipCourseList(
                        SpUtilHolder.spUtil.get<String>("VIP_TYPE"),
                        "memberRecording",
                        getPage(),
                        getPageSize(),
                        courseType
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
                        .doOnError(BasePagingViewModel.ErrorHandler(this)),
                    ListUtils.isEmpty(adapter)
                ),
            this, { pageResult ->
                if (getPage() == 1) {
                    // For example, a refresh back to page 1 replaces all rows, while pages 2, 3
                    // and so on are appended.
                    adapter.setList(pageResult)
                } else {
                    adapter.addData(pageResult)
                }
            }
        )
    }
}
