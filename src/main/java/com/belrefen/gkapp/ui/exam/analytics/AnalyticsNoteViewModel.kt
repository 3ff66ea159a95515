/*
 * Manages the note editor for an analytics question. A bus event named SHOW_ANALYTICS_NOTE_LAYER
 * opens the layer with the question's existing note. Typing goes through refreshNotes, which
 * updates the text, the character counter and the submit color. submitNote posts the text for the
 * stored question id, and on success the layer closes and any RECEIVE_ANALYTICS_NOTE callback in
 * RxBusRegistry receives the text. The listener is registered in onCreate and removed in
 * onDestroy, and submitNote depends on the open event having set questionId first.
 */
package com.belrefen.gkapp.ui.exam.analytics

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.repository.network.service.AnalyticsService
import lib.common.core.RxHelper
import com.belrefen.common.util.resource
import javax.inject.Inject

/**
 * 点题解析 - 笔记
 */
class AnalyticsNoteViewModel @Inject constructor(
    private val analyticsService: AnalyticsService
) : BaseViewModel() {
    // 笔记内容
    val notes = ObservableField<String>()

    // 笔记数字
    val notesNum = ObservableField<String>()

    // 笔记所属题目ID
    private var questionId = ""

    // 是否显示键盘
    val showKeyboard = ObservableBoolean()

    // 是否显示笔记编辑层
    val showLayer = ObservableBoolean()

    // 笔记是否有字数
    private var hasNotes = false

    // 提交按钮的颜色
    val submitBtnColor = ObservableInt()

    // 点击笔记按钮
    private val notesCallback = callback@{ info: List<String> ->
        if (info.isEmpty()) return@callback
        // The event list needs at least two entries, with index 0 the existing note text and index
        // 1 the question id. A non-empty list with only one entry throws
        // IndexOutOfBoundsException.
        questionId = info[1]
        showLayer.set(true)
        showKeyboard.set(true)
        // 笔记字段设置
        hasNotes = info[0].isNotEmpty()
        // An empty incoming note keeps whatever draft is already in notes, so reopening the layer
        // does not wipe unsent text.
        refreshNotes(if (!hasNotes) notes.get().orEmpty() else info[0])
    }

    // 发表成功
    private val submitCallback = { _: String ->
        showLayer.set(false)
        showKeyboard.set(false)
        rxBus()

        (RxBusRegistry.callbacks()["RECEIVE_ANALYTICS_NOTE"] as? (String) -> Unit)
            ?.invoke(notes.get().orEmpty())
    }

    private fun refreshNotes(notesStr: String) {
        notes.set(notesStr)
        notes.notifyChange()
        submitBtnColor.set(
            resource
                .getColor(
                    when {
                        // Grey only while both the text and the incoming note are empty; once the
                        // question had a note, even empty text shows the active color.
                        notesStr.isEmpty() && !hasNotes -> R.color.color_666666
                        else -> R.color.color_FF7007
                    }
                )
        )
        when {
            // The counter turns red from 100 characters: 99 characters shows a grey "99 / 500",
            // and 100 shows a red "100 / 500".
            notesStr.length < 100 -> notesNum.set("<font color='#666666'>${notesStr.length}</font> / 500")
            else -> notesNum.set("<font color='#F7685B'>${notesStr.length}</font> / 500")
        }
    }

    // 内容修改回调
    fun onContentChanged(content: String) {
        refreshNotes(content)
    }

    // 收起键盘
    fun hideLayers() {
        showLayer.set(false)
        showKeyboard.set(false)
    }

    // 重置笔记内容
    fun resetNotes() {
        notes.set("")
    }

    // 上传笔记
    fun submitNote() {
        RxHelper.subscribeWith(
            RxHelper.applySchedulers(
                analyticsService.postNote(
                    notes.get(),
                    questionId
                )
            ),
            this,
            submitCallback
        )
    }

    override fun onCreate() {
        super.onCreate()
        val bus = rxBus()
        // 笔记代理对象
        bus.listeners()["SHOW_ANALYTICS_NOTE_LAYER"] = notesCallback
        // 登记到回调列表中,已存在则不重复添加
        if (RxBusRegistry.callbackLists().containsKey("SHOW_ANALYTICS_NOTE_LAYER")) {
            val list = RxBusRegistry.callbackLists()["SHOW_ANALYTICS_NOTE_LAYER"]
            // indexOf compares the lambda by identity, so a second onCreate on the same instance
            // does not add it twice.
            if (list != null && list.indexOf(notesCallback) == -1) {
                RxBusRegistry.callbackLists()["SHOW_ANALYTICS_NOTE_LAYER"]?.add(notesCallback)
            }
        } else {
            RxBusRegistry.callbackLists()["SHOW_ANALYTICS_NOTE_LAYER"] = mutableListOf(notesCallback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rxBus().remove("SHOW_ANALYTICS_NOTE_LAYER")
        RxBusRegistry.callbackLists()["SHOW_ANALYTICS_NOTE_LAYER"]?.remove(notesCallback)
    }

    fun clearSelection() {
    }
}
