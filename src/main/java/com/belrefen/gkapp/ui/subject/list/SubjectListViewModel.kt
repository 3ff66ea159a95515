/*
 * Loads the exam points for one exam id, publishes the list through tabTexts and sets
 * shouldShowEmptyView from the result. The id comes by two paths. onCreate registers an "EXAM_ID"
 * listener in both the view model's bus map and the shared registry. onShown falls back to the id
 * stored in shared preferences, but only while nothing has been published yet.
 */
package com.belrefen.gkapp.ui.subject.list

import androidx.databinding.ObservableBoolean
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.repository.network.testapi.TestApiService
import com.belrefen.repository.network.test.model.ExamPointDTO
import io.reactivex.subjects.BehaviorSubject
import lib.core.ext.applySchedulers as applyRequestConfig
import com.belrefen.common.util.spUtil
import com.belrefen.common.subscribeOnCreate as subscribeWithError
import javax.inject.Inject

class SubjectListViewModel @Inject constructor(
    private val testService: TestApiService
): BaseViewModel() {
    val shouldShowEmptyView = ObservableBoolean()
    val tabTexts = BehaviorSubject.create<List<ExamPointDTO>>()

    private fun loadExamPoints(examId: String?) {
        // A null or empty id returns without a request, so both observables keep their current
        // values.
        if (examId.isNullOrEmpty()) return
        testService.getExamPoints(examId)
            .applyRequestConfig()
            .subscribeWithError(
                this,
                {
                    tabTexts.onNext(it)
                    shouldShowEmptyView.set(it.isEmpty())
                },
                { shouldShowEmptyView.set(!tabTexts.hasValue()) }
            )
    }

    override fun onCreate() {
        super.onCreate()
        val listener: (String) -> Unit = { examId ->
            loadExamPoints(examId)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = listener as (Any) -> Unit
        rxBus.getListeners()["EXAM_ID"] = callback
        // Register the listener for the key only once in the shared registry
        if (RxBusRegistry.subscribers().containsKey("EXAM_ID")) {
            val callbacks = RxBusRegistry.subscribers()["EXAM_ID"]
            // indexOf compares by equality, which for lambdas is identity, so only this same
            // callback instance is skipped.
            if (callbacks != null && callbacks.indexOf(callback) == -1) {
                RxBusRegistry.subscribers()["EXAM_ID"]?.add(callback)
            }
        } else {
            RxBusRegistry.subscribers()["EXAM_ID"] = mutableListOf(callback)
        }
    }

    override fun onShown() {
        super.onShown()
        if (!tabTexts.hasValue()) {
            loadExamPoints(spUtil.sharedPreferences?.getString("EXAM_ID", ""))
        }
    }
}
