package com.belrefen.gkapp.ui.course.home

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.course.adapter.CourseListAdapter
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity
import com.belrefen.gkapp.ui.course.home.lesson.LessonItem
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity
import com.belrefen.repository.network.course.api.CourseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 我的课程: the courses the user has, page by page, each with how far they are. A tap goes on
 * with the course at its lesson, or opens its details when it has none to go on with.
 */
class MyCourseViewModel @Inject constructor(private val repository: CourseRepository) : BasePagingViewModel() {

    val adapter = CourseListAdapter()

    init {
        adapter.setOnItemClickListener { _, _, position -> open(adapter.data[position]) }
    }

    override fun isListEmpty() = adapter.data.isEmpty()

    override fun onShown() {
        super.onShown()
        onReset()
    }

    /** The list's end was reached: the next page. */
    fun retry() {
        loadMore()
    }

    private fun open(item: LessonItem) {
        if (item.lessonId == null) {
            launcher.putExtras("COURSE_ID", item.data.courseId, "COURSE_DETAILS_PAGE", 0)
                .startActivity(CourseDetailsActivity::class.java)
        } else {
            launcher.putExtras("COURSE_ID", item.data.courseId, "LESSON_ID", item.lessonId, "COURSE_NAME", item.data.title)
                .startActivity(PlayCourseActivity::class.java)
        }
    }

    override fun loadData() {
        repository.getCourses(page, pageSize)
            .map { courses -> courses.map { LessonItem(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withLoadingOrMessage(adapter.data.isEmpty())
            .subscribeOnCreate(this, {
                if (page == 1) adapter.setList(it) else adapter.addData(it)
            })
    }
}
