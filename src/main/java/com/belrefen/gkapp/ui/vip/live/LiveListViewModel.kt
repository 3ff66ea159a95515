package com.belrefen.gkapp.ui.vip.live

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.belrefen.android.module.gdliveroom.live.view.LiveRoomActivity
import com.belrefen.common.ListUtils
import com.belrefen.common.ObservableUtils
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.repository.network.retry.VipRepository
import com.belrefen.repository.network.vip.model.VipOpenCourseDataDTO
import com.garbenor.commonsdk.router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The VIP live courses, page by page (VipRepository.getOpenCourses). A course still to come or
 * live opens its live room; one that has ended opens its replay ("/liveroom/replays/detail").
 * Either needs the user signed in.
 */
class LiveListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: VipRepository
) : BasePagingViewModel() {

    companion object {
        /** liveStatus of a course whose live has ended (its replay can be watched). */
        const val LIVE_ENDED = 2
    }

    val adapter = LiveCourseAdapter()

    override fun isListEmpty(): Boolean = ListUtils.isEmpty(adapter)

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position -> open(adapter.data[position]) }
        loadData()
    }

    private fun open(course: VipOpenCourseDataDTO) {
        if (!login()) {
            return
        }
        if (course.liveStatus == LIVE_ENDED && !course.recordId.isNullOrEmpty()) {
            Router.navigateTo("/liveroom/replays/detail")
                .putExtra("recordId", course.recordId)
                .putExtra("roomId", course.roomId)
                .putExtra("did", course.did)
                .putExtra("title", course.courseName)
                .start(context)
        } else {
            launcher.putExtras("roomId", course.roomId, "did", course.did, "title", course.courseName)
                .startActivity(LiveRoomActivity::class.java)
        }
    }

    override fun loadData() {
        ObservableUtils.subscribe(
            ObservableUtils.withLoading(
                repository.getOpenCourses(SpUtilHolder.spUtil.get<String>("USER_ID"), getPage(), getPageSize())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
                    .doOnError(BasePagingViewModel.ErrorHandler(this)),
                ListUtils.isEmpty(adapter)
            ),
            this, { page ->
                // Page 1 replaces the list (a refresh), later pages append.
                if (getPage() == 1) adapter.setList(page) else adapter.addData(page)
            }
        )
    }
}
