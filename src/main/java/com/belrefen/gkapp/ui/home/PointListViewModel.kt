/*
 * Builds the exam-point tree for the exam id kept in shared preferences and exposes it as an
 * observable list for data binding. A click on a point either shows a toast, offers a retry dialog
 * or opens the test paper, depending on its done and total counts. The shared flag canUpdateData
 * gates loadData. Reset, an EXAM_ID bus event, a true HAS_SUBMIT_ANSWER event, a failed query and
 * a confirmed retry re-enable it. onCreate must run first, since it registers the bus callbacks
 * and restores the paper type; each onShown then attempts a reload.
 */
package com.belrefen.gkapp.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.subscribeOnLoad
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.util.resource
import com.belrefen.common.util.spUtil
import com.belrefen.common.util.toastUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem
import com.belrefen.gkapp.widgets.exampoint.ExamPointType
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.TestPointListDTO
import javax.inject.Inject

class PointListViewModel @Inject constructor(
    private val testService: ExamRepository,
) : BasePagingViewModel() {

    /**
     * Holds the label of the chosen paper type, restored in onCreate from the index saved under
     * PAPER_TYPE.
     */
    val paperType: ObservableField<String> = ObservableField()
    val pageData = ObservableArrayList<ExamPointItem>()

    /**
     * Hands handleItemClick to the binding layer as a function value, so a view can pass its own
     * finish action.
     */
    val onItemClick: (ExamPointItem, () -> Unit) -> Unit = { item, finish ->
        handleItemClick(item, finish)
    }

    /**
     * Id of the last opened point; toItem marks and expands every item whose id equals it.
     */
    private var markedPointId: String = spUtil.sharedPreferences?.getString("LAST_EXAM_POINT_ID", "") as String
    private var canUpdateData: Boolean = true

    /**
     * List order matters because the selection is saved as an index into this list, and onCreate
     * falls back to index 0.
     */
    private val paperTypes = listOf(
        resource.getString(R.string.gk_8245dde7f35e),
        resource.getString(R.string.gk_0c35b262d770),
    )

    private fun readExamId(): String = spUtil.sharedPreferences?.getString("EXAM_ID", "") as String

    /**
     * Children are typed by their own childrenList. A non-null list, even an empty one, gives
     * PARENT2, and null gives CHILD. Content shows done over total, so 3 done of 10 reads "3/10".
     */
    private fun TestPointListDTO.toItem(type: ExamPointType): ExamPointItem {
        val children = childrenList?.map {
            it.toItem(
                when (it.childrenList != null) {
                    true -> ExamPointType.PARENT2
                    false -> ExamPointType.CHILD
                }
            )
        }
        return ExamPointItem(
            id = pointId,
            type = type,
            title = pointName,
            content = "$questionDoneTotal/$questionTotal",
            child = children,
            _showMark = markedPointId == pointId,
            _canExpand = markedPointId == pointId,
            originData = this,
        )
    }

    /**
     * The id is saved before launching, so the next rebuilt list marks this point; a null id is
     * stored as an empty string.
     */
    private fun openPaper(item: ExamPointItem) {
        markedPointId = item.id ?: ""
        spUtil.put("LAST_EXAM_POINT_ID", markedPointId)
        QuestionCache.tmpExamId = readExamId()
        launcher.putExtra("POINT_ID", item.id)
            .startActivity(TestPaperActivity::class.java)
    }

    /**
     * Replaces the whole tree rather than appending, with every top-level point typed ROOT1.
     */
    private fun updatePointList(list: List<TestPointListDTO>) {
        pageData.clear()
        val items = list.map { testPointListDTO ->
            testPointListDTO.toItem(ExamPointType.ROOT1)
        }
        pageData.addAll(items)
        canUpdateData = false
    }

    /**
     * Nothing happens on cancel. On confirm, after queryPaperName succeeds, the dialog's finish
     * runs, the paper opens and the list is forced to reload.
     */
    private fun showRetryDialog(item: ExamPointItem, finish: () -> Unit) {
        launcher.showCommonDialog(
            title = resource.getString(R.string.gk_df8062d75482),
            content = R.string.gk_625fb26b4b33,
            rightText = R.string.gk_6382e504c4ec,
            confirmListener = {
                testService.queryPaperName(item.id, readExamId())
                    .subscribeOnLoad(vm = this, onSuccess = {
                        finish()
                        openPaper(item)
                        canUpdateData = true
                        loadData()
                    })
            }
        )
    }

    override fun onReset() {
        canUpdateData = true
        super.onReset()
    }

    /**
     * Examples: 0/0 shows a toast, 10/10 offers the retry dialog and 3/10 runs the callback and
     * then opens the paper. Without originData both counts are null, so they compare equal and the
     * retry dialog shows.
     */
    fun handleItemClick(item: ExamPointItem, callback: () -> Unit) {
        var questionTotal = item.originData?.questionTotal
        var questionDoneTotal = item.originData?.questionDoneTotal

        when {
            questionTotal == 0 && questionDoneTotal == 0 -> {
                toastUtil.show(resource.getString(R.string.gk_6fc5af811b7f))
            }

            questionTotal == questionDoneTotal -> {
                showRetryDialog(item, callback)
            }

            else -> {
                callback()
                openPaper(item)
            }
        }
    }

    /**
     * Preselects the current label, and on selection stores both the label and its index in the
     * list.
     */
    fun showPaperTypeDialog() {
        launcher.showPicker(
            paperTypes,
            selectData = listOf(paperType.get()),
            callback = { s, _, _ ->
                paperType.set(s)
                spUtil.put("PAPER_TYPE", paperTypes.indexOf(s))
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        val onExamIdChanged: (String) -> Unit = {
            // Another exam's points: the list reloads even after a load or an empty query.
            canUpdateData = true
            loadData()
        }
        // Both callers and the registry hold untyped callbacks, which the suppressed unchecked
        // cast allows.
        rxBus.callers["EXAM_ID"] = onExamIdChanged as (Any) -> Unit
        // the shared registry keeps every callback registered under a key, without duplicates
        if (RxBusRegistry.subscribers.containsKey("EXAM_ID")) {
            val examIdReceivers = RxBusRegistry.subscribers["EXAM_ID"]
            if (examIdReceivers != null && examIdReceivers.indexOf(onExamIdChanged) == -1) {
                RxBusRegistry.subscribers["EXAM_ID"]?.add(onExamIdChanged)
            }
        } else {
            RxBusRegistry.subscribers["EXAM_ID"] = mutableListOf(onExamIdChanged)
        }
        // With no saved index, 0 picks the first label.
        val paperTypeIndex = spUtil.sharedPreferences?.getInt("PAPER_TYPE", 0) as Int
        paperType.set(paperTypes[paperTypeIndex])

        // Takes the posted value as the flag, so only a true event lets the next onShown reload.
        val onSubmitAnswer: (Boolean) -> Unit = {
            canUpdateData = it
        }
        rxBus.callers["HAS_SUBMIT_ANSWER"] = onSubmitAnswer as (Any) -> Unit
        if (RxBusRegistry.subscribers.containsKey("HAS_SUBMIT_ANSWER")) {
            val submitReceivers = RxBusRegistry.subscribers["HAS_SUBMIT_ANSWER"]
            if (submitReceivers != null && submitReceivers.indexOf(onSubmitAnswer) == -1) {
                RxBusRegistry.subscribers["HAS_SUBMIT_ANSWER"]?.add(onSubmitAnswer)
            }
        } else {
            RxBusRegistry.subscribers["HAS_SUBMIT_ANSWER"] = mutableListOf(onSubmitAnswer)
        }

    }

    override fun onShown() {
        super.onShown()
        // Runs on every showing, but the canUpdateData gate turns it into a no-op after a
        // successful load.
        loadData()
    }

    /**
     * canUpdateData is cleared before the request so overlapping triggers (onShown, an EXAM_ID
     * event) send only one query. An error re-enables it; a success leaves it false until reset, an
     * exam change, a submitted answer or a retry.
     */
    override fun loadData() {
        if (!canUpdateData) {
            return
        }
        canUpdateData = false

        // Tells the query whether items are already shown, and asks for the loading display only
        // while the list is still empty.
        testService.queryPointList(readExamId(), pageData.isNotEmpty())
            .withLoadingOrMessage(pageData.isEmpty())
            .subscribeOnCreate(vm = this, onSuccess = {
                updatePointList(it)
            }, onError = {
                canUpdateData = true
            })
    }
}
