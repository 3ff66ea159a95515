/*
 * Backs a screen listing exam points for notes, wrong answers or collected questions, chosen by
 * the PAGE_SOURCE argument. onCreate reads that source and sets the title, empty text and
 * right-hand label; onShown then calls loadData, which picks the repository call for the source,
 * turns each returned DTO tree into nested ExamPointItems and publishes them in pageData. The
 * action popup changes queryType and reloads, and tapping an item records it in expandPoint before
 * opening CollectPaperActivity.
 */
package com.belrefen.gkapp.ui.home.collect

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.home.collect.paper.CollectPaperActivity
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem
import com.belrefen.gkapp.widgets.exampoint.ExamPointType
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.UnsupportedEncodingException
import javax.inject.Inject

class PaperCollectListViewModel @Inject constructor(
    private val collectService: CollectRepository
) : BasePagingViewModel() {

    val title = ObservableInt()
    val rightImage = ObservableInt()
    val emptyText = ObservableField<Int>()
    val rightText = ObservableField<Any>()
    val pageData = ObservableField<List<ExamPointItem>>()

    /**
     * The gone callback is ignored; a tap only opens the paper for the tapped point.
     */
    val onItemClick: (item: ExamPointItem, gone: () -> Unit) -> Unit = { item, _ ->
        openCollectPaper(item)
    }

    /**
     * Stays null until onCreate reads the arguments; while null, applyPageSourceLayout and
     * showActionPopup do nothing and loadData subscribes to an empty Observable.
     */
    private var pageSource: CollectListType? = null

    /**
     * Starts empty, matching searchUnits[0]; it is sent with WRONG_LIST and COLLECT_LIST requests
     * and passed on to the paper screen.
     */
    private var queryType: String = ""

    /**
     * Id of the last opened point; on the next load buildPointItem sets _showMark on the item with
     * this id.
     */
    private var expandPoint = ""

    // Query types, indexed by the position picked in the action popup
    private var searchUnits = listOf("", "WEEK", "MONTH")

    /**
     * Must be assigned by the view before showActionPopup runs, or the lateinit access throws; the
     * callback receives the picked index and its label.
     */
    lateinit var showMoreActionPopup: (titleRes: Int, callback: (currentIndex: Int, newItems: String?) -> Unit) -> Unit

    override fun isListEmpty(): Boolean {
        return pageData.get().isNullOrEmpty()
    }

    /**
     * Recursive: the caller gives the top type, and each child becomes PARENT1 if its childrenList
     * is non-null, even when empty, else CHILD1. For a root whose children are a (children [b])
     * and c (null), a is PARENT1, b and c are CHILD1; content is the wrong-question count as text.
     */
    private fun buildPointItem(type: ExamPointType, data: CollectQuestionDTO): ExamPointItem =
        ExamPointItem(
            id = data.pointId,
            type = type,
            title = data.pointName,
            content = "${data.wrongQuestionTotal}",
            child = data.childrenList?.map { buildPointItem(if (it.childrenList != null) ExamPointType.PARENT1 else ExamPointType.CHILD1, it) },
            _showMark = expandPoint == data.pointId
        )

    /**
     * NOTES_LIST sets no right image or text, so its header has no filter label.
     */
    private fun applyPageSourceLayout() {
        pageSource?.run {
            when (this) {
                CollectListType.NOTES_LIST -> {
                    title.set(R.string.collect_pager_title)
                    emptyText.set(R.string.collect_empty_tips)
                }
                CollectListType.WRONG_LIST -> {
                    title.set(R.string.error_pager_title)
                    rightImage.set(R.mipmap.ic_arrow_down_black)
                    rightText.set(R.string.pager_time_desc_short)
                    emptyText.set(R.string.no_errors)
                }
                CollectListType.COLLECT_LIST -> {
                    title.set(R.string.collect_pager_title1)
                    rightImage.set(R.mipmap.ic_arrow_down_black)
                    rightText.set(R.string.collect_all_tips)
                    emptyText.set(R.string.no_errors)
                }

            }
        }
    }

    fun openCollectPaper(item: ExamPointItem) {
        // Exam id comes from shared preferences under EXAM_ID, default empty, and is handed to
        // QuestionCache for the next screen.
        val examId = SpUtilHolder.spUtil.preferences?.getString("EXAM_ID", "") as String
        QuestionCache.tmpExamId = examId
        // A null id is kept as an empty string.
        expandPoint = item.id ?: ""
        launcher.putExtras("POINT_ID", item.id, "PAGE_SOURCE", pageSource, "QUERY_TYPE", queryType)
            .startActivity(CollectPaperActivity::class.java)
    }

    fun showActionPopup() {
        pageSource?.run {
            when (this) {
                CollectListType.COLLECT_LIST -> {
                    showMoreActionPopup(R.string.collect_all_tips) { index, newItems ->
                        rightText.set(newItems)
                        // The picked index selects the query unit, e.g. index 1 gives "WEEK", and
                        // the list reloads with it.
                        queryType = searchUnits[index]
                        loadData()
                    }
                }
                CollectListType.WRONG_LIST -> {
                    showMoreActionPopup(R.string.pager_time_desc_short) { index, newItems ->
                        rightText.set(newItems)
                        queryType = searchUnits[index]
                        loadData()
                    }
                }
                else -> {
                }
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()
        // The safe cast leaves pageSource null when the argument is missing or of another type.
        pageSource = arguments.getSerializable("PAGE_SOURCE") as? CollectListType
        applyPageSourceLayout()
    }

    override fun onShown() {
        super.onShown()
        // Reloads every time the screen is shown, so returning from the paper screen fetches the
        // list again.
        loadData()
    }

    override fun loadData() {
        val examId = SpUtilHolder.spUtil.preferences?.getString("EXAM_ID", "") as String
        (pageSource
            ?.run {
                when (this) {
                    CollectListType.NOTES_LIST -> collectService.getCollectIds(examId)
                    CollectListType.WRONG_LIST -> collectService.getWrongList(examId, queryType)
                    CollectListType.COLLECT_LIST -> collectService.getCollectList(examId, queryType)
                    else -> Observable.empty()
                }
            } ?: Observable.empty())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withLoadingOrMessage(pageData.get().isNullOrEmpty())
            .subscribeOnCreate(this, {
                // Every top-level DTO becomes a ROOT item and its children are built recursively.
                val listData = it.map { item -> buildPointItem(ExamPointType.ROOT, item) }
                // Only publish when the built items differ from what is shown
                if (pageData.get() != listData) {
                    pageData.set(it.map { item -> buildPointItem(ExamPointType.ROOT, item) })
                }
            })
    }
}
