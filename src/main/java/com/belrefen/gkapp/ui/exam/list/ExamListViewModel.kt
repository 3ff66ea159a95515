/*
 * Drives an exam list screen: onCreate sets the banner list and registers an "EXAM_ID" bus
 * callback, which clears the stored last point id and fetches exam points for the received id.
 * Results go into tabTexts, a BehaviorSubject that replays its latest list to new subscribers, and
 * shouldShowEmptyView follows each outcome. restoreSavedExamId runs the same load from the
 * "EXAM_ID" preference, but only while no list has arrived.
 */
package com.belrefen.gkapp.ui.exam.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.repository.network.exam.ExamService
import com.belrefen.repository.network.exam.model.ExamPointDTO
import io.reactivex.subjects.BehaviorSubject
import lib.core.ext.applySchedulers
import com.belrefen.common.util.spUtil
import com.belrefen.common.subscribeOnCreate as subscribeIn
import javax.inject.Inject
import kotlin.reflect.KClass

class ExamListViewModel @Inject constructor(private val examService: ExamService) : BaseViewModel() {
    val shouldShowEmptyView: ObservableBoolean = ObservableBoolean()
    val bannerUrls: ObservableField<List<String>> = ObservableField()
    val tabTexts: BehaviorSubject<List<ExamPointDTO>> = BehaviorSubject.create()

    private fun loadExam(examId: String?) {
        // A null id gives null != false and an empty id gives true != false, so both return
        // without a request.
        if (examId?.isEmpty() != false) {
            return
        }

        examService.getExamPoints(examId)
                .applySchedulers()
                .subscribeIn(this,
                        {
                            tabTexts.onNext(it)
                            // Tabs are published before the flag is set, so an empty result still
                            // replaces older tabs and then shows the empty view.
                            shouldShowEmptyView.set(it.isEmpty())
                        },
                        {
                            // On failure, tabs from an earlier successful load stay and keep the
                            // empty view hidden; it shows only if nothing was ever loaded.
                            shouldShowEmptyView.set(!tabTexts.hasValue())
                        })
    }

    override fun onCreate() {
        super.onCreate()
        bannerUrls.set(listOf("http:"))

        val bus = rxBus()
        val onExamId = { examId: String ->
            spUtil.remove("LAST_EXAM_POINT_ID")
            loadExam(examId)
        }
        // Register the callback on the bus and in the shared listener registry
        @Suppress("UNCHECKED_CAST")
        bus.callbacks["EXAM_ID"] = onExamId as (Any?) -> Unit
        if (RxBusRegistry.listeners.containsKey("EXAM_ID")) {
            val listeners = RxBusRegistry.listeners["EXAM_ID"]
            // Adds the callback to an existing list only if that list does not already hold it;
            // otherwise a new one-item list is created for the key.
            if (listeners != null && listeners.indexOf(onExamId) == -1) {
                RxBusRegistry.listeners["EXAM_ID"]?.add(onExamId)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            RxBusRegistry.listeners["EXAM_ID"] = mutableListOf(onExamId as (Any?) -> Unit)
        }
    }

    fun onTabSelected(index: Int) {

    }

    override fun restoreSavedExamId() {
        super.restoreSavedExamId()
        if (!tabTexts.hasValue()) {
            val preferences = spUtil
            val type: KClass<*> = String::class
            // type is fixed to String::class, so only the getString branch runs, and its empty
            // default is then skipped by loadExam.
            val examId: String? = when (type) {
                Int::class -> preferences.sharedPreferences?.getInt("EXAM_ID", 0) as String?
                Long::class -> preferences.sharedPreferences?.getLong("EXAM_ID", 0L) as String?
                Float::class -> preferences.sharedPreferences?.getFloat("EXAM_ID", 0.0f) as String?
                Boolean::class -> preferences.sharedPreferences?.getBoolean("EXAM_ID", false) as String?
                else -> preferences.sharedPreferences?.getString("EXAM_ID", "")
            }
            loadExam(examId)
        }
    }
}
