/*
 * Drives a paged list of the user's courses and keeps items close to their start redrawn. loadData
 * fetches one page, and ItemMapper wraps each DTO in a CourseDetailInfo. The result replaces or
 * extends the adapter's data, and then scanUpdateItems records the positions within one day and
 * starts the timer. Each timer emission re-binds those positions. When an item's countdown
 * finishes, its position is dropped and the data reloaded. onShown loads and onHidden disposes the
 * timer.
 */
package com.belrefen.gkapp.ui.mine.course

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.util.RxCountdownHolder
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity
import com.belrefen.gkapp.ui.course.home.MyCourseActivity
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity
import com.belrefen.repository.network.course.api.CourseRepository
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.io.UnsupportedEncodingException
import javax.inject.Inject

class MainCourseViewModel @Inject constructor(private val courseRepositoryService: CourseRepository) :
    BasePagingViewModel(), OnItemClickListener {

    /**
     * Timer subscription; null or disposed means no timer is running.
     */
    private var disposable: Disposable? = null

    val adapter = CourseDetailAdapter()

    /**
     * Adapter positions redrawn on each timer emission, rebuilt after every load.
     */
    private var updateItems: MutableSet<Int> = mutableSetOf()

    private fun startUpdateTimer() {
        // A timer that is still running keeps refreshing the items
        disposable?.let { if (!it.isDisposed) return }
        disposable = RxCountdownHolder.getRxCountdown().timer().subscribe {
            for (position in updateItems) {
                // The "update" payload asks the adapter for a partial rebind of the item rather
                // than a full one.
                adapter.notifyItemChanged(position, "update")
            }
        }
    }

    override fun isListEmpty() = DisplayUtil.isAdapterEmpty(adapter)

    private fun scanUpdateItems() {
        // Cleared first so positions from an earlier list do not linger after page 1 replaces it.
        updateItems
            .clear()
        for ((position, item) in adapter.data.withIndex()) {
            if (item.isWithinOneDay()) {
                updateItems
                    .add(position)
            }
        }
        // With no qualifying item no timer starts, and a running timer is kept by
        // startUpdateTimer's own check.
        if (updateItems.isNotEmpty()) {
            startUpdateTimer()
        }
    }

    fun openMyCourses() {
        if (login()) {
            launcher.startActivity(MyCourseActivity::class.java)
        }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener(this)
        // The finished position stops being refreshed before the list is reloaded.
        adapter.onCountdownFinishListener = { _, position ->
            updateItems.remove(position)
            loadData()
        }
    }

    override fun onHidden() {
        super.onHidden()
        // Stops refreshing while hidden; onShown reloads, rescans and can start a new timer.
        disposable?.dispose()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        // hasSignUp == true treats null as not signed up. Only a signed-up course with a class to
        // go to opens playback at that lesson; everything else opens details page 0.
        if (item.courseDetails.hasSignUp == true && null != item.courseDetails.gotoClass) {
            launcher.putExtras(
                "COURSE_ID",
                item.courseDetails.courseId,
                "LESSON_ID",
                item.courseDetails.gotoClass.lessonId
            ).startActivity(PlayCourseActivity::class.java)
        } else {
            launcher.putExtras(
                "COURSE_ID",
                item.courseDetails.courseId,
                "COURSE_DETAILS_PAGE",
                0
            ).startActivity(CourseDetailsActivity::class.java)
        }
    }

    override fun onShown() {
        super.onShown()
        loadData()
    }

    override fun loadData() {
        courseRepositoryService.getMainDetails(page, pageSize)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withLoadingOrMessage(adapter.data.isNullOrEmpty())
            .subscribeOnCreate(
                this,
                {
                    // Page 1 replaces the list, and later page append.
                    if (page == 1) {
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                    scanUpdateItems()
                }
            )
    }

    object ItemMapper : Function<List<CourseMainDetailsDTO>, List<CourseDetailInfo>> {
        override fun apply(it: List<CourseMainDetailsDTO>): List<CourseDetailInfo> {
            return it.map { item ->
                CourseDetailInfo(item)
            }
        }
    }
}
