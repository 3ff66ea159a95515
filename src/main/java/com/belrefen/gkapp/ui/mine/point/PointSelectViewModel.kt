/*
 * Drives a cascading pick of project, then object, then subject, and saves the chosen ids. A click
 * on a project row loads objects, a click on an object row loads subjects, and a click on a
 * subject row only records its id. The three ids stay in fields until submit sends them together.
 * The first entry of the project or object list can stop the chain there and show a confirm view
 * instead. Back navigation goes through only when the CAN_FINISH argument was true.
 */
package com.belrefen.gkapp.ui.mine.point

import androidx.databinding.ObservableBoolean
import com.belrefen.common.applyLoading
import com.belrefen.common.isDataEmpty
import com.belrefen.common.prefs.PrefStoreFactory
import com.belrefen.common.subscribeIn
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.service.UserService
import javax.inject.Inject

class PointSelectViewModel @Inject constructor(private val userService: UserService) : BaseViewModel() {
    val canFinish = ObservableBoolean()
    val objectAdapter =
        SelectionAdapter { loadSubjects(it) }
    val projectAdapter =
        SelectionAdapter { loadObjects(it) }
    val subjectAdapter =
        SelectionAdapter { selectSubject(it) }
    private var projectId: String? = null
    private var objectId: String? = null
    private var subjectId: String? = null
    val showConfirm = ObservableBoolean()
    val canShowObject = ObservableBoolean()
    val canShowSubject = ObservableBoolean()

    override fun onBackClick() {
        if (canFinish.get()) {
            super.onBackClick()
        }
    }

    /**
     * Reports the same flag that onBackClick checks, so both back paths stay blocked together.
     */
    override fun onBackPress(): Boolean = canFinish.get()


    override fun onCreate() {
        super.onCreate()
        loadProjects()
        canFinish.set(arguments.getBoolean(CAN_FINISH))
    }

    private fun loadProjects() {
        userService.queryProjectList().applyLoading(projectAdapter.isDataEmpty()).subscribeIn(this) {
            projectAdapter.setList(it)
        }
    }

    fun submit() {
        userService.saveExamSubject(projectId, objectId, subjectId)
            .applyLoading()
            .subscribeIn(this) {
                // The object id is published on the bus and stored under the same key before the
                // screen closes.
                rxBus.post("EXAM_ID", objectId)
                PrefStoreFactory.getInstance().put("EXAM_ID", objectId)
                launcher.finish()
            }
    }

    private fun loadObjects(projectId: String?) {
        this.projectId = projectId
        // A displayed first entry ends the selection; no further level is loaded then.
        (projectAdapter.getData()?.getOrNull(0)?.display ?: false).also {
            showConfirm.set(it)
            showConfirm.notifyChange()
        }
        if (!showConfirm.get()) {
            userService.queryExamObjectList(projectId)
                .filter { !it.isNullOrEmpty() }
                .applyLoading(objectAdapter.isDataEmpty())
                .subscribeIn(this) {
                    objectAdapter.setList(it)
                    canShowObject.set(true)
                    // Hides the subject level, whose rows came from the previously chosen object.
                    canShowSubject.set(false)
                }
        }
    }

    private fun loadSubjects(objectId: String?) {
        this.objectId = objectId
        (objectAdapter.getData()?.getOrNull(0)?.display ?: false).also {
            showConfirm.set(it)
            showConfirm.notifyChange()
        }
        if (!showConfirm.get()) {
            userService.querySubjectList(objectId)
                .filter { !it.isNullOrEmpty() }
                .applyLoading(subjectAdapter.isDataEmpty())
                .subscribeIn(this) {
                    subjectAdapter.setList(it)
                    canShowSubject.set(true)
                }
        }
    }

    private fun selectSubject(subjectId: String?) {
        this.subjectId = subjectId
    }

    fun reset() {
        // Reloads projects and hides every lower level and the confirm view.
        loadProjects()
        showConfirm.set(false)
        canShowObject.set(false)
        canShowSubject.set(false)
    }

    companion object {
        const val CAN_FINISH = "CAN_FINISH"
    }
}
