/*
 * Lists member-priced courses one page at a time and opens a course's details when its row is
 * tapped. onCreate wires up the click and loads the first page. loadData fetches the page the
 * paging base reports, for the stored user id.
 */
package com.belrefen.gkapp.ui.vip.discount

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity
import com.belrefen.repository.network.retry.VipRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 会员中心-课程优惠全部: the courses members buy at their price (VipRepository.getVipCourses), page
 * by page; a row opens the course's details.
 */
class CourseDiscountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: VipRepository
) : BasePagingViewModel() {

    val adapter = DiscountCourseAdapter()

    override fun isListEmpty(): Boolean = adapter.data.isEmpty()

    override fun onCreate() {
        super.onCreate()
        // position indexes adapter.data, so the tapped row's courseId goes out under COURSE_ID.
        adapter.setOnItemClickListener { _, _, position ->
            launcher.withData("COURSE_ID", adapter.data[position].courseId)
                .startActivity(CourseDetailsActivity::class.java)
        }
        loadData()
    }

    override fun loadData() {
        // The page is captured before the request, so the result lands by the page it asked for:
        // page 1 replaces the list and any other page is appended.
        val page = getPage()
        repository.getVipCourses(SpUtilHolder.spUtil.get<String>("USER_ID"), page, getPageSize())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this) { courses ->
                if (page == 1) adapter.setList(courses) else adapter.addData(courses)
            }
    }
}
