/*
 * Holds the exam places fetched from ExamService, lets the user pick one through an options
 * picker, and keeps the observable examPoint text in step with the "EXAM_OBJECT" value. onCreate
 * starts the first load, then registers bus callbacks for "LOGIN_STATE" and "EXAM_OBJECT". The
 * login callback reloads the places, or re-saves the first one, when it receives false. The cached
 * list is shared by every method: loading fills it and the picker reads it.
 */
package com.belrefen.gkapp.ui.exam

import android.content.Context
import androidx.databinding.ObservableField
import com.belrefen.common.util.spUtil
import com.belrefen.common.subscribeOnCreate as subscribeWithModel
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.rxbus.showOptionsPicker
import com.belrefen.gkapp.ui.login.ExamChoiceStore
import com.belrefen.repository.network.exam.model.ExamPlaceDTO
import com.belrefen.repository.network.service.ExamService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ExamViewModel @Inject constructor(
    @ApplicationContext val context:Context,private val examService: ExamService
) : BaseViewModel() {
    /**
     * Cached result of the last non-empty query. It stays empty until one arrives, and the other
     * methods check it to decide whether to fetch again.
     */
    private var examPlaceDTO= listOf<ExamPlaceDTO>()
    val examPoint:ObservableField<String> =ObservableField("")
    private fun loadExamObjects(callback:(()->Unit)?=null){
        // The filter drops empty results, so the callback and the default save run only with at
        // least one element, which keeps list[0] below in range.
        examService.queryExamObjects().filter { it.isNotEmpty() }.subscribeWithModel(this,{ list ->
            examPlaceDTO=list
            callback?.invoke()
            // The first place is saved as the default only when no exam id is stored yet; an
            // existing choice is left as it is.
            if ((spUtil.sharedPreferences?.getString("EXAM_ID","") as String).isEmpty()){
                ExamChoiceStore.instance.save(list[0].examId,list[0].displayName)
            }
        })
    }
    private fun loadAndDisplayExams(){
        view.showOptionsPicker(
            examPlaceDTO,
            navigate={ picked, _, _ ->
                if (picked?.examId!=spUtil.sharedPreferences?.getString("EXAM_ID","")){
                    ExamChoiceStore.instance.save(picked?.examId, picked?.displayName)
                }
            }
        )
    }

    /**
     * 根据已有的考试事由重试载入考试事由
     */
    private fun retryLoadExamObject() {
        // With no cached list, this runs a fresh load, which saves the first place only if no id
        // is stored; otherwise the first cached place is saved directly.
        if (examPlaceDTO.isEmpty()) {
            loadExamObjects()
        } else {
            ExamChoiceStore.instance.save(examPlaceDTO[0].examId, examPlaceDTO[0].displayName)
        }
    }

    /**
     * 显示切换考试事由菜单
     */
    fun showExamObjectPicker() {
        if (examPlaceDTO.isNotEmpty()) {
            loadAndDisplayExams()
        } else {
            // The picker opens only after the load delivers a non-empty list; if the query comes
            // back empty, nothing is shown.
            loadExamObjects{
                loadAndDisplayExams()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        loadExamObjects()
        val loginStateCallback: (Boolean) -> Unit = {
            if (!it) {
                retryLoadExamObject()
            }
        }
        rxBus().callbacks["LOGIN_STATE"] = loginStateCallback as (Any?) -> Unit
        // Register the callback once in the global subscriber list for this key
        if (RxBusRegistry.subscribers.containsKey("LOGIN_STATE")) {
            val list = RxBusRegistry.subscribers["LOGIN_STATE"]
            // indexOf compares lambda instances, so this check only stops the same instance from
            // being added twice.
            if (list != null && list.indexOf(loginStateCallback) == -1) {
                RxBusRegistry.subscribers["LOGIN_STATE"]?.add(loginStateCallback as (Any?) -> Unit)
            }
        } else {
            RxBusRegistry.subscribers["LOGIN_STATE"] = mutableListOf(loginStateCallback as (Any?) -> Unit)
        }
        val examObjectCallback: (String) -> Unit = {
            examPoint.set(it)
        }
        // Deliver the stored value first, then any sticky value already posted
        examObjectCallback(spUtil.sharedPreferences?.getString("EXAM_OBJECT","") as String)
        val stickyExamObject = RxBusRegistry.stickyEvents["EXAM_OBJECT"]
        // Because the sticky value is applied after the stored preference, it wins in examPoint
        // when both exist.
        if (stickyExamObject is String) {
            examObjectCallback(stickyExamObject)
        }
        rxBus().callbacks["EXAM_OBJECT"] = examObjectCallback as (Any?) -> Unit
        // Uses the same registration scheme as "LOGIN_STATE" above.
        if (RxBusRegistry.subscribers.containsKey("EXAM_OBJECT")) {
            val list = RxBusRegistry.subscribers["EXAM_OBJECT"]
            if (list != null && list.indexOf(examObjectCallback) == -1) {
                RxBusRegistry.subscribers["EXAM_OBJECT"]?.add(examObjectCallback as (Any?) -> Unit)
            }
        } else {
            RxBusRegistry.subscribers["EXAM_OBJECT"] = mutableListOf(examObjectCallback as (Any?) -> Unit)
        }
    }
}
