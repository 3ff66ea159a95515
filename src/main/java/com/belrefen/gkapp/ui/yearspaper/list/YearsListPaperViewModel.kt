package com.belrefen.gkapp.ui.yearspaper.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.pagingDelegate
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.withPaging
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.launcher.showOptionsDialog
import com.belrefen.gkapp.ui.home.history.PaperHistoryActivity
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity
import com.belrefen.repository.network.test.model.TestPointDTO
import com.belrefen.repository.network.timeout.YearsPaperRepository
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 真题列表: the past papers, filtered by exam object (title, the first filter) and year (subtitle,
 * the second), each with the user's progress on it. A handed-in paper opens its report, any other
 * opens the paper; the title bar's history opens the papers done.
 */
class YearsListPaperViewModel @Inject constructor(private val repository: YearsPaperRepository) :
    BasePagingViewModel() {

    private val allPoints = ResourceUtilHolder.resource.getString(R.string.years_all_points)
    private val allYears = ResourceUtilHolder.resource.getString(R.string.years_all_years)

    val title = ObservableField(allPoints)
    val subtitle = ObservableField(allYears)
    val adapter = YearsPaperListAdapter(::onItemClick)

    private var points: List<TestPointDTO> = emptyList()
    private var years: List<String> = emptyList()
    private var examId = ""
    private var year = ""

    override fun onCreate() {
        super.onCreate()
        setPageSize(15)
        repository.getPointsAndYears()
            .withLoadingOrMessage(false)
            .subscribeOnCreate(this, {
                points = it.pointList
                years = it.yearList
            })
    }

    override fun onShown() {
        super.onShown()
        // Back from a paper its progress has changed, so the list starts again from page 1.
        onReset()
    }

    override fun loadData() {
        val page = getPage()
        // The paper opened last is highlighted in the list.
        val lastItem = SpUtilHolder.spUtil.get("YEARS_PAPER_LAST_ITEM", "")
        val filters = year to examId
        repository.getYearsPaperFiltered(page, getPageSize(), year, examId, SpUtilHolder.spUtil.get("USER_ID", ""))
            .observeOn(AndroidSchedulers.mainThread())
            // A page asked for before the user chose another filter is not shown over the new one's.
            .filter { filters == year to examId }
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .withPaging(adapter.pagingDelegate())
            .subscribeOnCreate(this, { list ->
                adapter.setItems(list.map { YearsPaperItem(it, ObservableBoolean(it.paperId == lastItem)) }, page == 1)
            })
    }

    /** The first filter: the exam objects that have papers, after "all". */
    fun onRetryClick() {
        val options = listOf(TestPointDTO().apply { displayName = allPoints }) + points
        launcher.showOptionsDialog(options) { chosen, _, _ -> choosePoint(if (chosen?.examId == null) null else chosen) }
    }

    /** The second filter: the years that have papers of the exam chosen, after "all". */
    fun onReloadClick() {
        launcher.showOptionsDialog(listOf(allYears) + years) { chosen, _, _ ->
            chooseYear(if (chosen == null || chosen == allYears) "" else chosen)
        }
    }

    /**
     * Lists the papers of the exam object (null: all). Its years become the second filter's; a
     * year chosen before that the exam has no paper of goes back to all years.
     */
    fun choosePoint(point: TestPointDTO?) {
        examId = point?.examId ?: ""
        title.set(point?.displayName ?: allPoints)
        repository.getPaperYears(examId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                years = it
                if (year.isNotEmpty() && year !in it) {
                    chooseYear("")
                } else {
                    onReset()
                }
            })
    }

    /** Lists the papers of the year ("": all years). */
    fun chooseYear(value: String) {
        year = value
        subtitle.set(value.ifEmpty { allYears })
        onReset()
    }

    /** The title bar's history: the papers done (the history's second page). */
    fun onBackToListClick() {
        launcher.putExtras("PAGE_INDEX", 1).startActivity(PaperHistoryActivity::class.java)
    }

    private fun onItemClick(dto: YearsPaperListDTO?) {
        if (dto?.completionStatus == 1) {
            launcher.putExtras("SITE_ID", dto.siteId, "PAPER_ID", dto.paperId)
                .startActivity(YearsReportActivity::class.java)
        } else {
            SpUtilHolder.spUtil.put("YEARS_PAPER_LAST_ITEM", dto?.paperId)
            launcher.putExtras("SITE_ID", dto?.siteId, "PAPER_ID", dto?.paperId)
                .startActivity(YearsPaperActivity::class.java)
        }
    }
}
