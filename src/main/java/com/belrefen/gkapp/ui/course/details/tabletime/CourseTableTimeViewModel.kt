/*
 * Loads the course's timetable one page at a time from CourseRepository into a TimeTableAdapter,
 * numbering each row by its place in the whole list. Page 1 replaces the rows and later pages
 * append. The paging state (page, pageSize, loadMore) comes from BasePagingViewModel, which its
 * handlers tell of each success or error.
 */
package com.belrefen.gkapp.ui.course.details.tabletime

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.course.adapter.TimeTableAdapter
import com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel
import com.belrefen.repository.network.course.api.CourseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 课程详情--课表: the course's lessons page by page, each with its number ("01", "02" ...).
 */
class CourseTableTimeViewModel @Inject constructor(private val repository: CourseRepository) : BasePagingViewModel() {

    val adapter = TimeTableAdapter()

    override fun isListEmpty() = adapter.data.isEmpty()

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    /** The list's end was reached: the next page. */
    fun onListAction() {
        loadMore()
    }

    override fun loadData() {
        // This is the index of the page's first row. With page 2 and pageSize 20 it is 20, so the
        // rows read "21", "22" and on.
        val first = (page - 1) * pageSize
        repository.getCourseTableList(arguments("COURSE_ID"), page, pageSize)
            .map { rows -> rows.mapIndexed { index, row -> CourseTableItemViewModel(row, String.format("%02d", first + index + 1)) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withLoadingOrMessage(false)
            .subscribeOnCreate(this, {
                if (page == 1) adapter.setList(it) else adapter.addData(it)
            })
    }
}
